/*
 * One click listener shared by many views, which picks its behavior from an integer kind and casts
 * the stored target to the type that kind expects. Most kinds dismiss a panel or run a stored
 * action. Others read the clicked view's bound_item tag, open a cheat window, open a link, animate
 * a logo toward an easter egg, launch a preview activity or flip password masking. The kind and
 * the target must be paired correctly when the listener is built, because a mismatch only shows up
 * as a ClassCastException when the view is clicked.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import kotlinx.coroutines.CoroutineScope;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.activities.LicensePreviewActivity;
import com.zentano.terlauncher.ui.activities.MainActivity;
import com.zentano.terlauncher.ui.activities.PackPreviewsActivity;
import com.zentano.terlauncher.ui.views.MaximizedImageView;
import com.fensaza.CheatMenu.Native$PlayerCheats;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Index of the branch taken in onClick. target is cast differently for each value, so the two
     * fields are only meaningful as a pair.
     */
    public final int kind;
    public final Object target;

    public ClickHandler2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                com.fensaza.CheatMenu.ConfirmDialog confirmDialog = (com.fensaza.CheatMenu.ConfirmDialog) obj;
                confirmDialog.performDismiss();
                return;
            case 1:
                ((CommonOption) obj).action.invoke();
                return;
            case 2:
                ((ActivityPanel) obj).dismiss();
                return;
            case 3:
                PanelAdapter visibleDimension = (PanelAdapter) obj;
                // The presenter is held weakly. If it has been collected, the click does nothing.
                ActivityPanel prefixDialogPresenter = (ActivityPanel) visibleDimension.presenterRef.get();
                if (prefixDialogPresenter != null) {
                    // The clicked view carries its PrefixItem under bound_item. The item's id and
                    // value are written to settings before the dialog closes.
                    PrefixItem prefixItem = (PrefixItem) view.getTag(R.id.bound_item);
                    prefixDialogPresenter.settings.set(prefixItem.id, prefixItem.value);
                    prefixDialogPresenter.dismiss();
                    return;
                }
                return;
            case 4:
                SearchFieldHolder searchFieldHolder = (SearchFieldHolder) obj;
                EditText editText = searchFieldHolder.input;
                // With no input view the click is ignored. Otherwise the text is cleared and
                // refresh() runs, so the results follow the now-empty query.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    searchFieldHolder.refresh();
                    return;
                }
                return;
            case 5:
                ((ToggleHandler) obj).toggle();
                return;
            case 6:
                ((BoundPanel) obj).dismiss();
                return;
            case 7:
                ((ImageOptionItem) obj).onClicked.invoke();
                return;
            case 8:
                com.fensaza.CheatMenu.CheatMenuOpenButton cheatMenuOpenButton = (com.fensaza.CheatMenu.CheatMenuOpenButton) obj;
                // Both the parent view and the activity are held weakly. If either has been
                // collected, no window is built.
                ViewGroup viewGroup = (ViewGroup) cheatMenuOpenButton.parentViewRef.get();
                if (viewGroup != null) {
                    Activity2 activity2 = (Activity2) cheatMenuOpenButton.contextRef.get();
                    if (activity2 != null) {
                        // Steps run in this order. The window is created and initialised, then
                        // published through a static weak reference, logged as shown, and its
                        // visible flow set to false. A coroutine then combines the visible flow
                        // with the two other states. Only after that is the close callback
                        // attached, the game UI hidden and the open button removed.
                        com.fensaza.CheatMenu.ConfirmDialog confirmDialog2 = new com.fensaza.CheatMenu.ConfirmDialog(activity2, viewGroup);
                        confirmDialog2.init();
                        com.fensaza.CheatMenu.ConfirmDialog.instanceRef = new WeakReference(confirmDialog2);
                        FirebaseAnalytics.getInstance(confirmDialog2.parentView.getContext()).logEvent("cheat_window_shown", null);
                        StateFlowImpl stateFlowImpl = confirmDialog2.visibleFlow;
                        stateFlowImpl.getClass();
                        stateFlowImpl.updateState(null, Boolean.FALSE);
                        AppUtils.launchCoroutine((CoroutineScope) confirmDialog2.lifecycleState.getValue(), new CombinedFlow(new Invoker[]{stateFlowImpl, confirmDialog2.visibleState, confirmDialog2.sessionState}, 0, new DialogContinuation(confirmDialog2)));
                        // Keeps the button, parent and activity so the close path can act on them
                        // again. Variant 1 is passed as the mode.
                        confirmDialog2.callback = new OpenCallback(cheatMenuOpenButton, viewGroup, activity2, 1);
                        // the game UI is hidden while the cheat window is open
                        if (!Native$PlayerCheats.HideUI.INSTANCE.isEnabled()) {
                            Native$PlayerCheats.HideUI.toggle();
                        }
                        cheatMenuOpenButton.removeButton(viewGroup);
                        return;
                    }
                    return;
                }
                return;
            case 9:
                MultiObject texturesFeature = LicensePreviewActivity.bindingFactory;
                LicensePreviewActivity licensePreviewActivity = (LicensePreviewActivity) obj;
                licensePreviewActivity.getClass();
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                String str = licensePreviewActivity.linkUrl;
                // If the link was never set, the click throws an uninitialized-property error
                // named "link".
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("link");
                    throw null;
                }
                try {
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK, which lets the view's context start the
                    // activity. If no app handles the URL, the ActivityNotFoundException is
                    // swallowed and nothing happens.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)).addFlags(268435456));
                    return;
                } catch (ActivityNotFoundException unused) {
                    return;
                }
            case 10:
                Platform platform = MainActivity.companion;
                MainActivity mainActivity = (MainActivity) obj;
                LauncherViewModel viewModel = mainActivity.getViewModel();
                MaximizedImageView maximizedImageView = mainActivity.getViews3().logoImage;
                LogoEasterEggHelper logoEasterEggHelper = viewModel.logoEasterEggHelper;
                logoEasterEggHelper.getClass();
                // Reacts only while the current theme's guid equals EASTER_EGG_GUID. Under other
                // themes the click neither animates nor counts.
                if (Intrinsics.areEqual(logoEasterEggHelper.themeSource.getCurrentTheme().info.guid, LogoEasterEggHelper.EASTER_EGG_GUID)) {
                    // Builds a pulse in two halves. The logo scales from 1.0 to 1.2 while slowing
                    // down, then back to 1.0 while speeding up. setDuration on the outer set gives
                    // each half 100 ms, about 200 ms in total.
                    AnimatorSet animatorSet = new AnimatorSet();
                    AnimatorSet animatorSet2 = new AnimatorSet();
                    animatorSet2.playTogether(ObjectAnimator.ofFloat(maximizedImageView, "scaleX", 1.0f, 1.2f), ObjectAnimator.ofFloat(maximizedImageView, "scaleY", 1.0f, 1.2f));
                    animatorSet2.setInterpolator(new DecelerateInterpolator());
                    AnimatorSet animatorSet3 = new AnimatorSet();
                    animatorSet3.playTogether(ObjectAnimator.ofFloat(maximizedImageView, "scaleX", 1.0f), ObjectAnimator.ofFloat(maximizedImageView, "scaleY", 1.0f));
                    animatorSet3.setInterpolator(new AccelerateInterpolator());
                    animatorSet.playSequentially(animatorSet2, animatorSet3);
                    animatorSet.setDuration(100L);
                    animatorSet.start();
                    // Every tenth click fires the easter egg. Clicks 1 to 9 only pulse. Click 10
                    // shows the toast, sets the host flow to true and resets the count to 0, so
                    // click 20 fires it again.
                    logoEasterEggHelper.clickCount++;
                    if (logoEasterEggHelper.clickCount == 10) {
                        Toast.makeText(logoEasterEggHelper.context, logoEasterEggHelper.resources.getString(R.string.easter_egg_1_message), 1).show();
                        logoEasterEggHelper.host.flow.setValue(Boolean.TRUE);
                        logoEasterEggHelper.clickCount = 0;
                        return;
                    }
                    return;
                }
                return;
            case 11:
                ((ScreenHolder) obj).reload();
                throw null;
            case 12:
                ((ItemListSheet) obj).dismiss();
                return;
            case 13:
                ItemListSheetHolder itemListSheetHolder = (ItemListSheetHolder) obj;
                itemListSheetHolder.getClass();
                // The view's tag must hold an Element, and a missing tag fails the "item" null
                // check. The host marks the element as selected with true, then the sheet closes.
                Element element = (Element) view.getTag(R.id.bound_item);
                ItemListSheet itemListSheet = itemListSheetHolder.sheet;
                itemListSheet.getClass();
                Intrinsics.checkNotNullParameter(element, "item");
                itemListSheet.getHost().updateSelection(element, true);
                itemListSheet.dismiss();
                return;
            case 14:
                Clock clock = PackInfoFragment.bindingFactory;
                PackInfoFragment packInfoFragment = (PackInfoFragment) obj;
                packInfoFragment.getClass();
                MultiObject texturesFeature2 = PackPreviewsActivity.bindingFactory;
                Context requireContext = packInfoFragment.requireContext();
                Iterable iterable = (Iterable) packInfoFragment.getViewModel().previewFiles.getValue();
                // Turns each preview File into its absolute path. The list capacity comes from the
                // collection size, with 10 as the fallback.
                ArrayList arrayList = new ArrayList(SizeHints.collectionSizeOrDefault(iterable, 10));
                for (File file : (Iterable<File>) iterable) {
                    arrayList.add(file.getAbsolutePath());
                }
                // Opens the preview activity with those paths, EmptyItemList and 0 as its
                // arguments.
                packInfoFragment.startActivity(TexturesFeature.build(requireContext, arrayList, EmptyItemList.INSTANCE, 0));
                return;
            case 15:
                PasswordToggle passwordToggle = (PasswordToggle) obj;
                TextView textView = passwordToggle.input;
                if (textView != null) {
                    // The selection end is taken before the masking changes, so it can be restored
                    // afterwards.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggle.input;
                    // If the text is masked now, the mask is removed to show it. Otherwise,
                    // including when no method is set, the text is masked.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggle.input.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggle.input.setTransformationMethod(null);
                    }
                    // getSelectionEnd() returns -1 when there is no selection. The cursor is
                    // restored only for a real position.
                    if (selectionEnd >= 0) {
                        passwordToggle.input.setSelection(selectionEnd);
                    }
                    passwordToggle.update();
                    return;
                }
                return;
            case 16:
                ((BoundPanel) obj).dismiss();
                return;
            case 17:
                TagChipHolder tagChipHolder = (TagChipHolder) obj;
                tagChipHolder.getClass();
                // The tag here is a plain String. With no mapper set, the click is ignored.
                String str2 = (String) view.getTag(R.id.bound_item);
                PackTagMapper packTagMapper = tagChipHolder.tagMapper;
                if (packTagMapper != null) {
                    packTagMapper.invoke(str2);
                    return;
                }
                return;
            case 18:
                ((SelectionHandler) obj).select(1);
                return;
            case 19:
                ((BoundPanel) obj).dismiss();
                return;
            default:
                ((BoundPanel) obj).dismiss();
                return;
        }
    }

    /**
     * Always builds kind 18 with the selection handler as the target. A click then calls
     * select(1).
     */
    public ClickHandler2(SelectionHandler selectionHandler, WorldCheatClickListener worldCheatClickListener) {
        this.kind = 18;
        this.target = selectionHandler;
    }
}
