package selection;

import collect.Ranking;

public final class SelectionDefaults {
    public static final Ranking RANKING = new Ranking();
}
