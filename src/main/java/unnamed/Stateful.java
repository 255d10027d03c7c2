/*
 * Contract to reset, read and react to an int-array state.
 */
package unnamed;

public interface Stateful {

    void resetState();

    int[] getState();

    boolean onStateChange(int[] state);
}
