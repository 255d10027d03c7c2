/*
 * Holds one kotlinx.coroutines Waiter; toString renders it as WaiterEB(...) with the waiter's own
 * string inside.
 */
package unnamed;
import kotlinx.coroutines.Waiter;

public final class WaiterEbHolder {
    public final Waiter waiter;

    public WaiterEbHolder(Waiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WaiterEB(");
        sb.append(this.waiter);
        sb.append(')');
        return sb.toString();
    }
}
