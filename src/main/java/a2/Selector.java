package a2;

import i2.Sorter;

public final class Selector {
    public static final Sorter SORTER = new Sorter();
}
