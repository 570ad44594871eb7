package d2;

public final class Numbers {
    private Numbers() {
    }

    /**
     * Integer division rounding up, e.g. divide(7, 2) is 4.
     */
    public static int divide(int numerator, int denominator) {
        // Negating before and after the floor rounds up: floorDiv(-7, 2) is -4, and negating it
        // gives 4.
        return -Math.floorDiv(-numerator, denominator);
    }
}
