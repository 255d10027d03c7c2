/*
 * One listener per row. It reads the adapter's listener field at click time rather than at
 * construction, so a listener replaced later still receives taps.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A tap on a row of a CategoryAdapter: kind 0 hands on the tapped category's name, kind 1 the
 * tapped tag row.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int kind;
    public final Object item;

    public ItemClickListener(CategoryAdapter adapter, int kind, Object item) {
        this.adapter = adapter;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Function1 listener = (Function1) this.adapter.listener;
        // Kind 0 casts item to Category and passes its name. Any other kind passes item through
        // unchanged.
        listener.invoke(this.kind == 0 ? ((Category) this.item).name : this.item);
    }
}
