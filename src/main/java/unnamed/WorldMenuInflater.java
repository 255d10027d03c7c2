/*
 * One shared instance passes the purify window's inflate step as a Kotlin Function3 value. A null
 * attachToParent throws when it is unboxed to boolean.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

/**
 * The inflate function of the purify window (WorldMenuBinding).
 */
public final class WorldMenuInflater implements Function3<LayoutInflater, ViewGroup, Boolean, WorldMenuBinding> {
    public static final WorldMenuInflater INFLATE_FUNCTION = new WorldMenuInflater();

    @Override
    public WorldMenuBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return WorldMenuBinding.inflate(inflater, parent, attachToParent);
    }
}
