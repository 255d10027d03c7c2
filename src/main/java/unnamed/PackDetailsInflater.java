/*
 * A stateless singleton, so every binding delegate shares INSTANCE; each call inflates a fresh
 * binding from the inflater it is given.
 */
package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

/** Inflates the pack details screen's view binding for its activity's binding delegate. */
public final class PackDetailsInflater implements Function1<LayoutInflater, TlActivityPackDetailsBinding> {
    public static final PackDetailsInflater INSTANCE = new PackDetailsInflater();

    private PackDetailsInflater() {
    }

    @Override
    public TlActivityPackDetailsBinding invoke(LayoutInflater inflater) {
        return TlActivityPackDetailsBinding.inflate(inflater);
    }
}
