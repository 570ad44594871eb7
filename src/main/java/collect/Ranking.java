package collect;

public final class Ranking {
}
