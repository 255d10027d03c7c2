/*
 * Keeps a ScrollingPagerIndicator's dot count equal to the adapter's item count. Every change
 * notification this observer overrides, for the whole list or for a range, runs onChanged.
 * onChanged reads the adapter's count, sets it as the dot count and then calls the host's
 * updateIndicator.
 */
package unnamed;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class PagerIndicatorObserver extends AdapterDataObserver {
    public final PagerHost host;
    public final ScrollingPagerIndicator indicator;

    public PagerIndicatorObserver(PagerHost host, ScrollingPagerIndicator indicator) {
        this.host = host;
        this.indicator = indicator;
    }

    @Override
    public final void onChanged() {
        PagerHost host = this.host;
        int itemCount = ((RecyclerAdapter) host.adapter).getItemCount();
        this.indicator.setDotCount(itemCount);
        host.updateIndicator();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        // The range and payload are ignored; any change recounts the whole adapter.
        this.onChanged();
    }

    @Override
    public final void c(int positionStart, int itemCount) {
        this.onChanged();
    }

    @Override
    public final void d(int positionStart, int itemCount) {
        this.onChanged();
    }

    @Override
    public final void e(int positionStart, int itemCount) {
        this.onChanged();
    }
}
