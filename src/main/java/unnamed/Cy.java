package unnamed;

/**
 * Integer range whose equality and hash depend on its bounds alone. The step is ignored, and every
 * empty range (first > last) counts as equal to every other.
 */
public final class Cy extends Ay {
    /**
     * With first 1 and last 0, this shared range is empty, since 1 > 0.
     */
    public static final Cy d = new Cy(1, 0, 1);

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Cy) {
            if (isEmpty() && ((Cy)other).isEmpty()) return true;
            Cy otherRange = (Cy) other;
            if (a != otherRange.a) return false;
            if (b != otherRange.b) return false;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // One fixed hash for all empty ranges keeps hashCode consistent with equals, which treats
        // 1..0 and 5..2 as equal.
        if (isEmpty()) return -1;
        return a * 31 + b;
    }

    @Override
    public final boolean isEmpty() {
        return a > b;
    }

    @Override
    public final String toString() {
        return a + ".." + b;
    }

    public Cy(int first, int last, int step) {
        super(first, last, step);
    }
}
