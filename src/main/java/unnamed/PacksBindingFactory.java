/*
 * A stateless converter that hands the packs screen's LayoutInflater to the binding's own inflate
 * and returns the result.
 */
package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

/** Inflates the packs screen's view binding for its activity's binding delegate. */
public final class PacksBindingFactory implements Function1<LayoutInflater, TlActivityItemsSharedBinding> {
    /**
     * Shared because it holds no state.
     */
    public static final PacksBindingFactory INSTANCE = new PacksBindingFactory();

    private PacksBindingFactory() {
    }

    @Override
    public TlActivityItemsSharedBinding invoke(LayoutInflater inflater) {
        return TlActivityItemsSharedBinding.inflate(inflater);
    }
}
