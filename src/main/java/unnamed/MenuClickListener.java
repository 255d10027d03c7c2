/*
 * Handles clicks for OtherTabFragment, with the actionIndex fixed at construction choosing one
 * action. Every branch first applies the same 500 ms debounce against lastClickTime before it does
 * anything. Most branches start an Activity for the settings, menu textures, import, export or
 * about screens. The others open the app's files folder through a chooser, open a fixed web page,
 * compose an email, or show a dialog for picking an official group. The fragment must be attached
 * when a click arrives, because requireActivity and requireContext throw otherwise.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.activities.AboutProgramActivity;
import com.zentano.terlauncher.ui.activities.ExportActivity;
import com.zentano.terlauncher.ui.activities.ImportActivity;
import com.zentano.terlauncher.ui.activities.MenuTexturesActivity;
import com.zentano.terlauncher.ui.activities.SettingsActivity;
import com.zentano.terlauncher.ui.fragments.main.OtherTabViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * 0 opens settings, 1 menu textures, 2 import, 3 export, 4 the files folder, 5 about, 6 a web
     * page and 7 an email. Any other value shows the group selector dialog.
     */
    public final int actionIndex;
    public final OtherTabFragment fragment;
    /**
     * Time of the last accepted click in milliseconds, which stays null until the first accepted
     * click. Each listener keeps its own value, so the debounce applies to each menu entry
     * separately.
     */
    public Long lastClickTime;

    public MenuClickListener(OtherTabFragment fragment, int actionIndex) {
        this.actionIndex = actionIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(it, "v");
        switch (this.actionIndex) {
            case 0: {
                long currentTime = System.currentTimeMillis();
                Long l = this.lastClickTime;
                // A click counts only if at least 500 ms have passed since the last accepted one,
                // and its time is then recorded. For clicks at 1000, 1300 and 1600 ms, the first
                // runs and the second is dropped. The third runs because 600 ms have passed since
                // 1000, since a dropped click never moves the mark.
                if (l == null || currentTime - l.longValue() >= 500) {
                    this.lastClickTime = Long.valueOf(currentTime);
                    OtherTabFragment this$0 = this.fragment;
                    int i = SettingsActivity.DEFAULT_MODE;
                    // requireActivity throws if the fragment is not attached to an activity.
                    Context activity = this$0.requireActivity();
                    // Settings is started with the boolean extra open_language_setting set to
                    // false.
                    Intent putExtra = new Intent(activity, SettingsActivity.class).putExtra("open_language_setting", false);
                    Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                    this$0.startActivity(putExtra);
                }
                return;
            }
            case 1: {
                long currentTime2 = System.currentTimeMillis();
                Long l2 = this.lastClickTime;
                if (l2 == null || currentTime2 - l2.longValue() >= 500) {
                    this.lastClickTime = Long.valueOf(currentTime2);
                    OtherTabFragment this$02 = this.fragment;
                    MultiObject texturesFeature = MenuTexturesActivity.bindingFactory;
                    Context contextIfShowing2 = this$02.requireContext();
                    // getClass only makes this line throw if the companion field is null; the
                    // Intent uses just the context and the activity class. Cases 2, 3 and 5 follow
                    // the same pattern.
                    texturesFeature.getClass();
                    this$02.startActivity(new Intent(contextIfShowing2, MenuTexturesActivity.class));
                    return;
                }
                return;
            }
            case 2: {
                long currentTime3 = System.currentTimeMillis();
                Long l3 = this.lastClickTime;
                if (l3 == null || currentTime3 - l3.longValue() >= 500) {
                    this.lastClickTime = Long.valueOf(currentTime3);
                    OtherTabFragment this$03 = this.fragment;
                    Platform platform = ImportActivity.viewBindingFactory;
                    Context contextIfShowing3 = this$03.requireContext();
                    platform.getClass();
                    this$03.startActivity(new Intent(contextIfShowing3, ImportActivity.class));
                    return;
                }
                return;
            }
            case 3: {
                long currentTime4 = System.currentTimeMillis();
                Long l4 = this.lastClickTime;
                if (l4 == null || currentTime4 - l4.longValue() >= 500) {
                    this.lastClickTime = Long.valueOf(currentTime4);
                    OtherTabFragment this$04 = this.fragment;
                    TexturesFeature texturesFeature2 = ExportActivity.viewBindingFactory;
                    Context contextIfShowing4 = this$04.requireContext();
                    texturesFeature2.getClass();
                    this$04.startActivity(new Intent(contextIfShowing4, ExportActivity.class));
                    return;
                }
                return;
            }
            case 4: {
                long currentTime5 = System.currentTimeMillis();
                Long l5 = this.lastClickTime;
                if (l5 == null || currentTime5 - l5.longValue() >= 500) {
                    this.lastClickTime = Long.valueOf(currentTime5);
                    // The view model comes from the fragment's lazy holder and supplies both the
                    // files directory and the context used to start the chooser.
                    OtherTabViewModel exportHolder = (OtherTabViewModel) this.fragment.otherTabViewModel.getValue();
                    String absolutePath = exportHolder.globalState.filesDir.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                    Context context = exportHolder.context;
                    // Flag 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when
                    // the starting context is not an Activity. The data URI is the bare absolute
                    // path of the files directory, with type resource/folder, and the chooser
                    // title is the choose_app string.
                    Intrinsics.checkNotNullParameter(context, "context");
                    // let the user pick an app that can browse the folder
                    context.startActivity(Intent.createChooser(new Intent("android.intent.action.VIEW").setDataAndType(Uri.parse(absolutePath), "resource/folder"), context.getResources().getString(R.string.choose_app)).addFlags(268435456));
                    return;
                }
                return;
            }
            case 5: {
                long currentTime6 = System.currentTimeMillis();
                Long l6 = this.lastClickTime;
                if (l6 == null || currentTime6 - l6.longValue() >= 500) {
                    this.lastClickTime = Long.valueOf(currentTime6);
                    OtherTabFragment this$05 = this.fragment;
                    MultiTypeAdapter aboutCompanion = AboutProgramActivity.viewBindingFactory;
                    Context contextIfShowing5 = this$05.requireContext();
                    aboutCompanion.getClass();
                    this$05.startActivity(new Intent(contextIfShowing5, AboutProgramActivity.class));
                    return;
                }
                return;
            }
            case 6: {
                long currentTime7 = System.currentTimeMillis();
                Long l7 = this.lastClickTime;
                if (l7 == null || currentTime7 - l7.longValue() >= 500) {
                    this.lastClickTime = Long.valueOf(currentTime7);
                    OtherTabFragment this$06 = this.fragment;
                    Context context = this$06.requireContext();
                    try {
                        // The fixed web page is started from the fragment's context with the same
                        // new-task flag as case 4.
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://crowdin.com/project/example-project")).addFlags(268435456));
                        return;
                    } catch (ActivityNotFoundException e) {
                        // no app can open the link
                        return;
                    }
                }
                return;
            }
            case 7: {
                long currentTime8 = System.currentTimeMillis();
                Long l8 = this.lastClickTime;
                if (l8 == null || currentTime8 - l8.longValue() >= 500) {
                    this.lastClickTime = Long.valueOf(currentTime8);
                    OtherTabFragment this$07 = this.fragment;
                    // The address gets a subject query parameter appended, and the whole Uri
                    // string is then prefixed with mailto: to form the SENDTO data.
                    Uri build = Uri.parse("feedback@mail.example").buildUpon().appendQueryParameter("subject", "TL Pro").build();
                    Intent data = new Intent("android.intent.action.SENDTO").setData(Uri.parse("mailto:" + build));
                    Intrinsics.checkNotNullExpressionValue(data, "setData(...)");
                    try {
                        // The chooser is titled with the report_error string and offers the apps
                        // that handle SENDTO for that data.
                        this$07.startActivity(Intent.createChooser(data, this$07.getString(R.string.report_error)));
                        return;
                    } catch (ActivityNotFoundException e2) {
                        // no mail app installed
                        return;
                    }
                }
                return;
            }
            default: {
                long currentTime9 = System.currentTimeMillis();
                Long l9 = this.lastClickTime;
                if (l9 == null || currentTime9 - l9.longValue() >= 500) {
                    this.lastClickTime = Long.valueOf(currentTime9);
                    OtherTabFragment this$08 = this.fragment;
                    // The layout is inflated with the binding root's context, no parent and no
                    // attaching, so it first appears once the dialog shows it.
                    View root = LayoutInflater.from(this$08.getBinding().root.getContext()).inflate(R.layout.official_group_selector, null, false);
                    // i2 always holds the ID currently being looked up, so the exception below
                    // names whichever container is missing first.
                    int i2 = R.id.discord_container;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.discord_container);
                    if (linearLayout2 != null) {
                        i2 = R.id.vk_container;
                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.vk_container);
                        if (linearLayout3 != null) {
                            // Both containers were found at this point, so the root, which is
                            // itself a LinearLayout, is the view handed to the dialog.
                            LinearLayout linearLayout = (LinearLayout) root;
                            linearLayout3.setOnClickListener(new WorldCheatClickListener(5));
                            linearLayout2.setOnClickListener(new WorldCheatClickListener(6));
                            Context context = linearLayout.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            // a call off the main thread is only reported, the dialog is still shown
                            if (FileUtils.mainThread == null) {
                                // The main thread is looked up once and cached in
                                // FileUtils.mainThread for later checks.
                                FileUtils.mainThread = Looper.getMainLooper().getThread();
                            }
                            if (Thread.currentThread() != FileUtils.mainThread) {
                                IllegalStateException e = new IllegalStateException("Calling main thread method outside the main thread");
                                // The IllegalStateException is only reported through Crashlytics
                                // and is never thrown.
                                CrashReporter.report(FirebaseCrashlytics.getInstance(), "getInstance(...)", e);
                            }
                            // A Dismissible is built on the inflated view's context, receives the
                            // layout through setupDialog and is then shown.
                            Dismissible dialogBuilder = new Dismissible(context);
                            CommonUtils.setupDialog(dialogBuilder, null, linearLayout, 61);
                            dialogBuilder.show();
                            return;
                        }
                    }
                    // Reached when either container is missing. For example, if the first lookup
                    // fails, the message gives the resource name of R.id.discord_container.
                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i2)));
                }
                return;
            }
        }
    }
}
