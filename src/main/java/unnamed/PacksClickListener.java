/*
 * Click handler for the packs screen, with the action chosen by kind. Kind 0 logs a packs_applied
 * analytics event and launches ApplyPacksBlock on the IO dispatcher in the view model's scope. Any
 * other kind opens ServerPacksActivity for request code 200, passing the view model's packsType.
 * Both branches share a 500 ms debounce on this instance's lastClickTime.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zentano.terlauncher.ui.activities.PacksActivity;
import com.zentano.terlauncher.ui.activities.ServerPacksActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class PacksClickListener implements View.OnClickListener {
    public Long lastClickTime;
    public final PacksActivity activity;
    public final int kind;

    public PacksClickListener(PacksActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PacksActivity activity = this.activity;
        int i = this.kind;
        // The view is null-checked once, before either branch runs.
        Intrinsics.checkNotNullParameter(v, "v");
        switch (i) {
            case 0: {
                long now = System.currentTimeMillis();
                Long lastClickTime = this.lastClickTime;
                // A click within 500 ms of the last accepted one is dropped without updating the
                // time.
                if (lastClickTime != null && now - lastClickTime.longValue() < 500) {
                    return;
                }
                this.lastClickTime = Long.valueOf(now);
                Clock bindingFactory = PacksActivity.bindingFactory;
                PacksViewModel packsViewModel = activity.getViewModel();
                FirebaseAnalytics.getInstance(packsViewModel.context).logEvent("packs_applied", null);
                CoroutineScope scope = ViewModelKt.getViewModelScope(packsViewModel);
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                // The launch returns at once; the apply work runs off the main thread in a scope
                // tied to the view model's lifetime.
                BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new ApplyPacksBlock(packsViewModel, null));
                return;
            }
            default: {
                long now = System.currentTimeMillis();
                Long lastClickTime = this.lastClickTime;
                if (lastClickTime != null && now - lastClickTime.longValue() < 500) {
                    return;
                }
                this.lastClickTime = Long.valueOf(now);
                ServerPacksActivity.Companion bindingPool = ServerPacksActivity.Companion;
                Clock bindingFactory = PacksActivity.bindingFactory;
                PacksViewModel packsViewModel = activity.getViewModel();
                bindingPool.getClass();
                PackCategory packsType = packsViewModel.packsType;
                Intrinsics.checkNotNullParameter(packsType, "serverPacksType");
                Intent intent = new Intent(activity, ServerPacksActivity.class).putExtra("serverPacksType", packsType);
                Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                // Request code 200 is what the activity's result handling must match.
                activity.startActivityForResult(intent, 200);
                return;
            }
        }
    }
}
