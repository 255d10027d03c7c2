package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A fragment's view-model producer lambdas: kind 0 gives its activity's view-model store, kind 1
 * its activity's creation extras, kind 2 its activity as the owner and kind 3 the fragment itself.
 */
public final class ProviderFunction implements AppCallback {
    public final int kind;
    public final Fragment fragment;

    public ProviderFunction(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return OwnerProducer.storeOf(fragment.requireActivity());
            case 1:
                return new MutableExtras(0);
            case 2:
                return fragment.requireActivity();
            default:
                return fragment;
        }
    }
}
