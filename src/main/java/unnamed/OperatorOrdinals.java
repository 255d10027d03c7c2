/*
 * Lookup table from LogicalOperator ordinal to switch labels: AND 1, NOT 2, OR 3, any other 0.
 * Each catch lets class loading continue if that constant is missing at run time.
 */
package unnamed;

// Maps LogicalOperator ordinals to switch case labels
public abstract class OperatorOrdinals {
    public static final int[] SWITCH_MAP = new int[LogicalOperator.values().length];

    static {
        try {
            SWITCH_MAP[LogicalOperator.AND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LogicalOperator.NOT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LogicalOperator.OR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
