/*
 * Collects breadcrumb strings in the order add receives them; add locks the instance, so code
 * reading the public list should hold the same lock.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Breadcrumb state used until analytics is available: it keeps the breadcrumbs it is given.
 */
public final class DefaultState {
    public final ArrayList breadcrumbs = new ArrayList();

    public final synchronized void add(String breadcrumb) {
        this.breadcrumbs.add(breadcrumb);
    }
}
