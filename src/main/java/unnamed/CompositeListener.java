/*
 * Fans each contents string out to every listener in the wrapped list, in list order. The list is
 * stored as given, not copied.
 */
package unnamed;

import java.util.List;

public final class CompositeListener implements ContentListener {
    public final List listeners;

    public CompositeListener(List list) {
        this.listeners = list;
    }

    @Override
    public final void onContents(String contents) {
        Checks.checkParameter(contents, "contents");
        for (ContentListener listener : (List<ContentListener>) this.listeners) {
            listener.onContents(contents);
        }
    }
}
