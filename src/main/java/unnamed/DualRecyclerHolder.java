/*
 * Holds two RecyclerViews; as a ViewProvider it reports only primaryList as its view, so
 * secondaryList is reached through its field alone.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DualRecyclerHolder implements ViewProvider {
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;

    public DualRecyclerHolder(RecyclerView primaryList, RecyclerView secondaryList) {
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }

    @Override // unnamed.ViewProvider
    public final View getView() {
        return this.primaryList;
    }
}
