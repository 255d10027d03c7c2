package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zentano.terlauncher.ui.activities.PacksActivity;
import com.zentano.terlauncher.ui.activities.ServerPacksActivity;

/**
 * Kind 0 applies the selected packs. Any other kind opens the server pack browser for the current
 * pack category.
 */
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
        // The view is checked before the switch, so the check applies to both kinds.
        Intrinsics.checkNotNullParameter(v, "v");
        switch (i) {
            case 0: {
                long now = System.currentTimeMillis();
                Long lastClickTime = this.lastClickTime;
                if (lastClickTime != null && now - lastClickTime.longValue() < 500) {
                    return;
                }
                this.lastClickTime = Long.valueOf(now);
                BindingFactory bindingFactory = PacksActivity.bindingFactory;
                PacksViewModel packsViewModel = activity.getViewModel();
                // The event is logged when applying starts, so it is counted even if the apply
                // later fails.
                FirebaseAnalytics.getInstance(packsViewModel.context).logEvent("packs_applied", null);
                LaunchScope scope = ExtensionsKt.getViewModelScope(packsViewModel);
                TaskDispatcher dispatcher = DispatcherProvider.dispatcher;
                // The apply runs on the IO dispatcher in the view model's scope, so its lifetime
                // is tied to the view model rather than this click.
                ExtensionsKt.launch(scope, IoDispatcher.INSTANCE, null, new ApplyPacksBlock(packsViewModel, null), 2);
                return;
            }
            default: {
                long now = System.currentTimeMillis();
                Long lastClickTime = this.lastClickTime;
                if (lastClickTime != null && now - lastClickTime.longValue() < 500) {
                    return;
                }
                this.lastClickTime = Long.valueOf(now);
                BindingPool bindingPool = ServerPacksActivity.bindingPool;
                BindingFactory bindingFactory = PacksActivity.bindingFactory;
                PacksViewModel packsViewModel = activity.getViewModel();
                bindingPool.getClass();
                PackCategory packsType = packsViewModel.packsType;
                Intrinsics.checkNotNullParameter(packsType, "serverPacksType");
                Intent intent = new Intent(activity, ServerPacksActivity.class).putExtra("serverPacksType", packsType);
                Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                // Request code 200 must match the code the activity checks when the browser
                // returns its result.
                activity.startActivityForResult(intent, 200);
                return;
            }
        }
    }
}
