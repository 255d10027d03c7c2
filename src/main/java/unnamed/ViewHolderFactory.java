/*
 * One shared instance passes SwitchOptionHolder.inflate as a Kotlin Function3 value to callers
 * that take an inflate function. A null attachToParent throws when it is unboxed to boolean.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

/**
 * The inflate function of the cheat menu's switch rows (SwitchOptionHolder).
 */
public final class ViewHolderFactory implements Function3<LayoutInflater, ViewGroup, Boolean, SwitchOptionHolder> {
    public static final ViewHolderFactory INSTANCE = new ViewHolderFactory();

    @Override
    public SwitchOptionHolder invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return SwitchOptionHolder.inflate(inflater, parent, attachToParent);
    }
}
