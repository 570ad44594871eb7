package i2;

public final class FixedListIterator {
}
