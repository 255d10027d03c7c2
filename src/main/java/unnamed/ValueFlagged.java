/*
 * Holds an int and a flag; super(5) passes 5 to LambdaBase, the same arity that Arity5Marker
 * names.
 */
package unnamed;

public final class ValueFlagged extends LambdaBase implements Arity5Marker {

    public final int value;
    public final boolean enabled;

    public ValueFlagged(int value, boolean enabled) {
        super(5);
        this.value = value;
        this.enabled = enabled;
    }
}
