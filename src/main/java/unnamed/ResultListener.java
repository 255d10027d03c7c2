package unnamed;

import android.content.Context;

/**
 * Single-method callback that receives an Context.
 */
public interface ResultListener {
    void onResult(final Context param);
}
