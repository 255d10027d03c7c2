/*
 * Returns a raw List, so callers cast the element type themselves.
 */
package unnamed;

import java.util.List;

/**
 * Supplies the items a StateHolder starts from.
 */
public interface ItemSource {
    List items();
}
