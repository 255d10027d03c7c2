package unnamed;

import java.util.HashMap;

/**
 * Per-render property values (Markwon's RenderProps).
 */
public final class RenderPropsStore {
    public final HashMap values;

    public RenderPropsStore(int capacity) {
        this.values = new HashMap(capacity);
    }
}
