/*
 * Result callback that tells the activity's fragment controller its state is no longer saved,
 * whatever result arrives. The kind field picks the result's cast: 0 expects a Configuration and
 * any other value expects an Intent. A mismatched result throws ClassCastException before the
 * call.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

public final class FragmentConsumer implements ResultCallback {
    public final int kind;
    public final Activity2 activity;

    public FragmentConsumer(Activity2 activity2, int i) {
        this.kind = i;
        this.activity = activity2;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0: {
                Configuration configuration = (Configuration) obj;
                this.activity.mFragments.noteStateNotSaved();
                return;
            }
            default: {
                Intent intent = (Intent) obj;
                this.activity.mFragments.noteStateNotSaved();
                return;
            }
        }
    }
}
