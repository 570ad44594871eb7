package serialization;

public final class ParserToken {
}
