/*
 * Click handler whose integer action selects one world operation on the shared WorldCheats
 * instance. The operations are setting day or night, toggling time pause or rain, opening one of
 * two external pages in a viewer activity, or purifying with argument 0, 1 or 2. The two toggles
 * post a refresh task to the clicked view after the change.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fensaza.CheatMenu.ConfirmDialog;
import com.fensaza.CheatMenu.Native$WorldCheats;
import kotlin.jvm.internal.Intrinsics;

public final class WorldCheatClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Action 4 does nothing, and any value outside 0 to 8, negatives
     * included, falls to the default branch.
     */
    public final int action;

    public WorldCheatClickListener(int i) {
        this.action = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Native$WorldCheats native$WorldCheats = Native$WorldCheats.INSTANCE;
        switch (this.action) {
            case 0:
                native$WorldCheats.setDay();
                break;
            case 1:
                native$WorldCheats.setNight();
                break;
            case 2:
                Native$WorldCheats.TimePause.INSTANCE.toggle();
                // Posted rather than run inline, so the refresh runs from the view's message queue
                // after the toggle has returned.
                view.post(new RefreshViewTask(view, 0));
                break;
            case 3:
                // Reads the current rain state and flips it.
                if (native$WorldCheats.isRaining()) {
                    native$WorldCheats.stopRain();
                } else {
                    native$WorldCheats.startRain();
                }
                view.post(new RefreshViewTask(view, 1));
                break;
            case 4:
                break;
            case 5:
                Platform platform = OtherTabFragment.companion;
                Context contextBuild = view.getContext();
                Intrinsics.checkNotNullExpressionValue(contextBuild, "getContext(...)");
                // An ActivityNotFoundException, raised when no app handles the view intent, is
                // swallowed, so the click then does nothing.
                try {
                    contextBuild.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://social.example/group")).addFlags(268435456));
                } catch (ActivityNotFoundException unused) {
                }
                break;
            case 6:
                Platform platform2 = OtherTabFragment.companion;
                Context contextBuild2 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(contextBuild2, "getContext(...)");
                try {
                    contextBuild2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://chat.example/invite")).addFlags(268435456));
                } catch (ActivityNotFoundException unused2) {
                }
                break;
            case 7:
                native$WorldCheats.purifyFrom(0);
                break;
            case 8:
                native$WorldCheats.purifyFrom(1);
                break;
            default:
                // Covers 9 and above and all negative actions.
                native$WorldCheats.purifyFrom(2);
                break;
        }
    }

    private final void ignoreClick(View view) {
    }

    /**
     * The dialog argument is not stored; only the action is kept.
     */
    public WorldCheatClickListener(ConfirmDialog dialog, int i) {
        this.action = i;
    }
}
