/*
 * A stateless converter that turns a LayoutInflater into the preview screen's binding by calling
 * the binding's own inflate.
 */
package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

/** Inflates the pack preview viewer's view binding for its activity's binding delegate. */
public final class PackPreviewsInflater implements Function1<LayoutInflater, TlActivityPackPreviewsBinding> {
    /**
     * One shared instance suffices since it keeps no state.
     */
    public static final PackPreviewsInflater INSTANCE = new PackPreviewsInflater();

    private PackPreviewsInflater() {
    }

    @Override
    public TlActivityPackPreviewsBinding invoke(LayoutInflater inflater) {
        return TlActivityPackPreviewsBinding.inflate(inflater);
    }
}
