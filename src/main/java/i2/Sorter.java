package i2;

public final class Sorter {
}
