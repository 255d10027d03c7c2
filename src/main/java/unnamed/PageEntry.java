/*
 * Mutable record for one page: its id and fragment, current and target lifecycle states, four
 * animation resource values and a sticky flag.
 */
package unnamed;

public final class PageEntry {

    public int id;

    public BaseTabFragment page;

    public LifecycleState currentState;

    public LifecycleState targetState;

    public int enterAnim;

    public int exitAnim;

    public int popEnterAnim;

    public int popExitAnim;

    public boolean sticky;

    /**
     * Leaves both states null and every int at zero.
     */
    public PageEntry() {

    }

    /**
     * Both states start as RESUMED and the entry is not sticky.
     */
    public PageEntry(int id, BaseTabFragment page) {
        this.id = id;
        this.page = page;
        this.currentState = LifecycleState.RESUMED;
        this.targetState = LifecycleState.RESUMED;
        this.sticky = false;
    }

    /**
     * Same as the two-argument constructor except that the entry is sticky.
     */
    public PageEntry(int id, BaseTabFragment page, int n) {
        this.id = id;
        this.page = page;
        this.currentState = LifecycleState.RESUMED;
        this.targetState = LifecycleState.RESUMED;
        this.sticky = true;
    }

}
