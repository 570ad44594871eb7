package collect;

public final class ListSeed {
}
