/*
 * Holds one shared instance; the private constructor keeps INSTANCE the only one.
 */
package unnamed;

/** The result of a Callback that gives nothing back (Kotlin's Unit as the app's callbacks type it). */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }
}
