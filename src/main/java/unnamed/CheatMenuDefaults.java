/*
 * A stateless function that inflates one option row by passing all three arguments straight to
 * CommonOptionHolder.inflate. It keeps no state, so the single INFLATER instance can be shared
 * everywhere.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

/**
 * The inflate function of the cheat menu's option rows (CommonOptionHolder), the default rows of CheatMenuAdapter.
 */
public final class CheatMenuDefaults implements Function3<LayoutInflater, ViewGroup, Boolean, CommonOptionHolder> {
    public static final CheatMenuDefaults INFLATER = new CheatMenuDefaults();

    @Override
    public CommonOptionHolder invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return CommonOptionHolder.inflate(inflater, parent, attachToParent);
    }
}
