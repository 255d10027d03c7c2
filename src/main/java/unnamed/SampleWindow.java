/*
 * Mutable holder of an entry list, a fixed capacity of 5, and start and end times that both begin
 * at 0.
 */
package unnamed;

import java.util.ArrayList;

public final class SampleWindow {
    public final ArrayList entries = new ArrayList();
    public final int capacity = 5;
    public long startMillis = 0;
    public long endMillis = 0;

    public SampleWindow() {
    }
}
