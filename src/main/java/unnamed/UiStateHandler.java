/*
 * Turns a value paired with a Kotlin Continuation into a UI update on a bound receiver: each
 * instance carries a receiver (a list adapter, preference, fragment or activity) and a kind
 * number, and invoke casts both the receiver and the value according to that kind. Several kinds
 * only push a list into an adapter. Others create, update or dismiss a progress or confirmation
 * dialog kept in a DialogHolder field, so repeated values reuse one dialog instead of stacking new
 * ones. The rest toggle views, launch document pickers or fill the pack info and server pack
 * detail screens. Every branch returns Unit.INSTANCE or throws, and the casts rely on the kind
 * matching the receiver's and the value's actual types.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.Preference;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.activities.ExportToStorageActivity;
import com.zentano.terlauncher.ui.activities.ImportSourceActivity;
import com.zentano.terlauncher.ui.activities.MainActivity;
import com.zentano.terlauncher.ui.activities.PackRemapperActivity;
import com.zentano.terlauncher.ui.activities.PacksActivity;
import com.zentano.terlauncher.ui.activities.ServerPackDetailsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import com.google.android.material.tabs.TabLayoutMediator;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the receiver in the FunctionReference superclass, where invoke reads it back as
 * this.receiver, and adds the kind that picks the branch; name and signature are passed to the
 * superclass unchanged.
 */
public final class UiStateHandler extends FunctionReference implements Function2 {
    /**
     * Kinds 0 to 28 have their own cases. Any other value, negative ones included, reaches the
     * default branch, which casts the value to ServerPackDetails and the receiver to
     * ServerPackDetailsActivity.
     */
    public final int kind;

    /**
     * The receiver must already be of the type that the chosen kind's branch casts it to, because
     * invoke casts it with no instanceof check and would fail with ClassCastException.
     */
    public UiStateHandler(Object receiver, Class owner, String name, String signature, int kind) {
        super(receiver, owner, name, signature);
        this.kind = kind;
    }

    /**
     * p1 is the value to apply and p2 the continuation. On success the result is always
     * Unit.INSTANCE. Sealed-state branches throw InvalidIconException(0) for subtypes they do not
     * know.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Read once so that every branch returns the same Unit instance.
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        switch (kind) {
            // Kinds 0 to 3 replace the bound ListAdapter2's contents with the given list through
            // submitList; they differ only in which adapter was bound when the instance was built.
            case 0: {
                List list = (List) p1;
                Continuation continuation = (Continuation) p2;
                ListAdapter2 adapter = (ListAdapter2) target;
                adapter.submitList(list);
                return unit;
            }
            case 1: {
                List list = (List) p1;
                Continuation continuation = (Continuation) p2;
                ListAdapter2 adapter = (ListAdapter2) target;
                adapter.submitList(list);
                return unit;
            }
            case 2: {
                List list = (List) p1;
                Continuation continuation = (Continuation) p2;
                ListAdapter2 adapter = (ListAdapter2) target;
                adapter.submitList(list);
                return unit;
            }
            case 3: {
                List list = (List) p1;
                Continuation continuation = (Continuation) p2;
                ListAdapter2 adapter = (ListAdapter2) target;
                adapter.submitList(list);
                return unit;
            }
            case 4: {
                // Drives the settings fragment's log-saving progress dialog: LogSavingFinished
                // closes it, and ProgressValue creates it on demand and writes the percentage into
                // it.
                LogSavingState state = (LogSavingState) p1;
                Continuation continuation = (Continuation) p2;
                AppSettingsFragment appSettingsFragment = (AppSettingsFragment) target;
                appSettingsFragment.getClass();
                // Compared with equals against the singleton, so any state equal to
                // LogSavingFinished.INSTANCE counts as finished, not only the same reference.
                boolean areEqual = Intrinsics.areEqual(state, LogSavingFinished.INSTANCE);
                DialogHolder dialogHolder = appSettingsFragment.dataHelper;
                if (areEqual) {
                    dialogHolder.dismiss();
                } else if (state instanceof ProgressValue) {
                    Dismissible dismissible = dialogHolder.dialog;
                    // A new dialog is built when the holder has none or the held one is no longer
                    // showing. A hidden leftover is dismissed first, so the holder never silently
                    // drops a dialog it still references.
                    if (dismissible == null || !dismissible.isShowing()) {
                        if (dismissible != null) {
                            dismissible.dismiss();
                        }
                        // requireContext throws IllegalStateException if the fragment is not
                        // attached, so this branch needs an attached fragment whenever a new
                        // dialog must be built.
                        Context context = appSettingsFragment.requireContext();
                        String title = context.getString(R.string.saving_logs);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        FileUtils.assertMainThread();
                        FileUtils.assertMainThread();
                        dismissible = new Dismissible(context);
                        Decoder.setTitleText(dismissible, title);
                        Decoder.addProgressBar(dismissible);
                        Decoder.setMessage(dismissible, R.string.please_wait);
                        dismissible.makeNonCancelable();
                        dismissible.show();
                        // Storing the dialog lets the next ProgressValue reach the first branch's
                        // reuse path and only rewrite the message, instead of building another
                        // dialog.
                        dialogHolder.dialog = dismissible;
                    }
                    // Runs for both a reused dialog and a new one, replacing the please_wait
                    // message set just above. Example: percentage 42 shows the text 42%.
                    Decoder.setMessageText(dismissible, ((ProgressValue) state).percentage + "%");
                } else {
                    // Any LogSavingState that is neither finished nor a ProgressValue ends in this
                    // throw; a null state also lands here, since it fails both the equals check
                    // and instanceof.
                    throw new InvalidIconException(0);
                }
                return unit;
            }
            case 5: {
                CharSequence charSequence = (CharSequence) p1;
                Continuation continuation = (Continuation) p2;
                ((Preference) target).setSummary(charSequence);
                return unit;
            }
            case 6: {
                // Same list submission as kinds 0 to 3, for a different bound adapter.
                List list = (List) p1;
                Continuation continuation = (Continuation) p2;
                ListAdapter2 adapter = (ListAdapter2) target;
                adapter.submitList(list);
                return unit;
            }
            case 7: {
                // Shows or clears the export selection lists: the hidden state resets them, and
                // the shown state passes the selection, the items and an apply callback to
                // setLists.
                ExportSelectionState state = (ExportSelectionState) p1;
                Continuation continuation = (Continuation) p2;
                ExportToStorageActivity exportToStorageActivity = (ExportToStorageActivity) target;
                int requestCode = ExportToStorageActivity.STABLE;
                exportToStorageActivity.getClass();
                if (state instanceof ExportSelectionHidden) {
                    exportToStorageActivity.resetLists();
                } else if (state instanceof ExportSelectionShown) {
                    ExportSelectionShown shown = (ExportSelectionShown) state;
                    List items = shown.items;
                    ExportViewModel viewModel2 = exportToStorageActivity.getViewModel2();
                    // A new callback naming the view model's onApplyClicked method is built for
                    // each shown state, so setLists always receives one bound to the current view
                    // model.
                    BoundMethodCallback callback = new BoundMethodCallback(0, viewModel2, ExportViewModel.class, "onApplyClicked", "onApplyClicked()V", 0, 5);
                    exportToStorageActivity.setLists(shown.selection, items, callback);
                } else {
                    throw new InvalidIconException(0);
                }
                return unit;
            }
            case 8: {
                // Handles one-time export events. A null event is skipped, so clearing the event
                // value causes no UI action.
                ExportEvent event = (ExportEvent) p1;
                Continuation continuation = (Continuation) p2;
                ExportToStorageActivity exportToStorageActivity = (ExportToStorageActivity) target;
                int requestCode = ExportToStorageActivity.STABLE;
                exportToStorageActivity.getClass();
                if (event != null) {
                    // SaveBinaryEvent uses the activity's octetStreamLaunchers and SaveZipEvent
                    // its zipLaunchers. Both pass the event's file name to launchCreateDocument.
                    if (event instanceof SaveBinaryEvent) {
                        Object launchers = exportToStorageActivity.octetStreamLaunchers;
                        ExportToStorageActivity.launchCreateDocument(((SaveBinaryEvent) event).fileName, (List) launchers);
                    } else if (event instanceof SaveZipEvent) {
                        Object launchers = exportToStorageActivity.zipLaunchers;
                        ExportToStorageActivity.launchCreateDocument(((SaveZipEvent) event).fileName, (List) launchers);
                    } else if (event instanceof ExportErrorEvent) {
                        ExportErrorEvent errorEvent = (ExportErrorEvent) event;
                        // The event message is formatted into the error_occurred_message resource.
                        // The resulting error dialog gets the event's onDismiss callback and is
                        // handed to trackDialog.
                        String string = exportToStorageActivity.getString(R.string.error_occurred_message, errorEvent.message);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        exportToStorageActivity.trackDialog(MultiTypeAdapter.showErrorDialog(exportToStorageActivity, string, (AppCallback) errorEvent.onDismiss));
                    } else if (event instanceof ExportDoneEvent) {
                        // The value 1 is Toast.LENGTH_LONG; the done event only shows this
                        // message.
                        Toast.makeText(exportToStorageActivity, R.string.all_done, 1).show();
                    } else {
                        throw new InvalidIconException(0);
                    }
                }
                return unit;
            }
            case 9: {
                // Handles one-time import events; a null event is skipped without any picker or
                // toast.
                ImportEvent event = (ImportEvent) p1;
                Continuation continuation = (Continuation) p2;
                ImportSourceActivity importSourceActivity = (ImportSourceActivity) target;
                Clock clock = ImportSourceActivity.viewBindingFactory;
                importSourceActivity.getClass();
                if (event != null) {
                    if ((event instanceof PickBinaryEvent) || (event instanceof PickSecondBinaryEvent)) {
                        importSourceActivity.launchOpenDocument("application/octet-stream", "*/*");
                    } else if ((event instanceof PickZipEvent) || (event instanceof PickSecondZipEvent)) {
                        importSourceActivity.launchOpenDocument("application/zip", "*/*");
                    } else if (event instanceof ImportDoneEvent) {
                        // The done message is shown before the event's onDone callback runs, so
                        // the toast appears even if that callback leaves the screen.
                        Toast.makeText(importSourceActivity, R.string.all_done, 1).show();
                        ((AppCallback) ((ImportDoneEvent) event).onDone).invoke();
                    } else {
                        // Any other ImportEvent subtype throws.
                        throw new InvalidIconException(0);
                    }
                }
                return unit;
            }
            case 10: {
                // Shows the event's message as a long toast on the main activity.
                ToastEvent toastEvent = (ToastEvent) p1;
                Continuation continuation = (Continuation) p2;
                MainActivity mainActivity = (MainActivity) target;
                Platform platform = MainActivity.platform;
                mainActivity.getClass();
                // Once the cast has passed, this check only rejects null, so a null value reaches
                // the throw below.
                if (toastEvent instanceof ToastEvent) {
                    Toast.makeText(mainActivity, toastEvent.message, 1).show();
                } else {
                    throw new InvalidIconException(0);
                }
                return unit;
            }
            case 11: {
                // Drives the pack update flow of the main activity: offer an update, show download
                // progress, then finish. A null state is ignored.
                PacksUpdateState state = (PacksUpdateState) p1;
                Continuation continuation = (Continuation) p2;
                MainActivity mainActivity = (MainActivity) target;
                Platform platform = MainActivity.platform;
                mainActivity.getClass();
                ProgressHolder updatePacksFlow = mainActivity.updatePacksFlow;
                if (state instanceof PacksUpdateAvailable) {
                    // Any progress dialog left from an earlier download is closed before the
                    // update offer appears.
                    updatePacksFlow.dialogHolder.dismiss();
                    // Report calls made off the main thread
                    if (FileUtils.mainThread == null) {
                        // The main thread is looked up lazily and cached in the shared static
                        // FileUtils.mainThread, which every later main-thread check in this switch
                        // reuses.
                        FileUtils.mainThread = Looper.getMainLooper().getThread();
                    }
                    // A call from another thread is only recorded as a non-fatal Crashlytics
                    // exception; building and showing the dialog goes on anyway.
                    if (Thread.currentThread() != FileUtils.mainThread) {
                        IllegalStateException exception = new IllegalStateException("Calling main thread method outside the main thread");
                        CrashReporter.recordException(FirebaseCrashlytics.getInstance(), "getInstance(...)", exception);
                    }
                    Dismissible dismissible = new Dismissible(mainActivity);
                    Dismissible.setTitle(dismissible, R.string.packs_update_available_title, null, 2);
                    PacksUpdateAvailable available = (PacksUpdateAvailable) state;
                    // The resource gets the pack count and a text built by joinToString, with each
                    // pack turned into text by DispatchFunction(13) and the results separated by
                    // newlines. The limit -1 means no truncation, so the ... marker never appears.
                    // Example: two packs give 2 and two lines.
                    String content = mainActivity.getString(R.string.packs_update_available_content,
                            Integer.valueOf(available.packs.size()), CollectionsKt.joinToString((Iterable) available.packs, "\n", "", "", -1, "...", new DispatchFunction(13)));
                    Intrinsics.checkNotNullExpressionValue(content, "getString(...)");
                    Decoder.setMessageText(dismissible, content);
                    dismissible.makeNonCancelable();
                    // The buttons run the state's own onDeclined and onAccepted callbacks, so this
                    // class decides nothing about the answer.
                    Dismissible.setNegativeButton(dismissible, R.string.no, null, available.onDeclined, 2);
                    Dismissible.setPositiveButton(dismissible, R.string.yes, null, available.onAccepted, 2);
                    dismissible.show();
                    // This dialog goes to trackDialog and is not stored in
                    // updatePacksFlow.dialogHolder.
                    mainActivity.trackDialog(dismissible);
                } else if (state instanceof PacksDownloading) {
                    PacksDownloading downloading = (PacksDownloading) state;
                    // Example: packIndex 2 and packCount 5 format the title with 2 and 5. The
                    // progress line is formatted from downloaded, total and percent in that order.
                    String title = mainActivity.getString(R.string.downloading_packs, Integer.valueOf(downloading.packIndex),
                            Integer.valueOf(downloading.packCount));
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    String progress = mainActivity.getString(R.string.pack_download_progress, Integer.valueOf(downloading.downloaded),
                            Integer.valueOf(downloading.total), Integer.valueOf(downloading.percent));
                    Intrinsics.checkNotNullExpressionValue(progress, "getString(...)");
                    DialogHolder dialogHolder = updatePacksFlow.dialogHolder;
                    // Only the first downloading state builds the dialog. Later states reuse it
                    // and rewrite both the title and the message, so moving from pack 2 to pack 3
                    // updates the same dialog.
                    if (dialogHolder.dialog == null) {
                        FileUtils.assertMainThread();
                        FileUtils.assertMainThread();
                        Dismissible dismissible = new Dismissible(mainActivity);
                        Decoder.setTitleText(dismissible, title);
                        Decoder.addProgressBar(dismissible);
                        Decoder.setMessage(dismissible, R.string.please_wait);
                        dismissible.makeNonCancelable();
                        dismissible.show();
                        dialogHolder.dialog = dismissible;
                    }
                    Dismissible dismissible = dialogHolder.dialog;
                    Intrinsics.checkNotNull(dismissible);
                    // The title is set again on every state, because the pack index inside it
                    // changes between packs.
                    Decoder.setTitleText(dismissible, title);
                    Decoder.setMessageText(dismissible, progress);
                    ((AppCallback) downloading.onShown).invoke();
                } else if (state instanceof PacksUpdateFinished) {
                    // Finished closes the download dialog before onFinished runs.
                    updatePacksFlow.dialogHolder.dismiss();
                    ((AppCallback) ((PacksUpdateFinished) state).onFinished).invoke();
                } else if (state != null) {
                    // Only a non-null state of an unknown subtype throws; null falls through to
                    // return Unit.
                    throw new InvalidIconException(0);
                }
                return unit;
            }
            case 12: {
                // Drives the launch flow: a preparing dialog, then either closing the activity on
                // start or an error dialog on failure. A null state is ignored.
                LaunchState state = (LaunchState) p1;
                Continuation continuation = (Continuation) p2;
                MainActivity mainActivity = (MainActivity) target;
                Platform platform = MainActivity.platform;
                mainActivity.getClass();
                ProgressHolder terrariaLaunchingFlow = mainActivity.terrariaLaunchingFlow;
                if (state instanceof LaunchPreparing) {
                    DialogHolder dialogHolder = terrariaLaunchingFlow.dialogHolder;
                    // The preparing dialog is built once; repeated LaunchPreparing states only run
                    // onShown again.
                    if (dialogHolder.dialog == null) {
                        String title = mainActivity.getString(R.string.launching);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        FileUtils.assertMainThread();
                        FileUtils.assertMainThread();
                        Dismissible dismissible = new Dismissible(mainActivity);
                        Decoder.setTitleText(dismissible, title);
                        Decoder.addProgressBar(dismissible);
                        Decoder.setMessage(dismissible, R.string.please_wait);
                        dismissible.makeNonCancelable();
                        dismissible.show();
                        dialogHolder.dialog = dismissible;
                    }
                    Intrinsics.checkNotNull(dialogHolder.dialog);
                    ((AppCallback) ((LaunchPreparing) state).onShown).invoke();
                } else if (state instanceof LaunchStarted) {
                    terrariaLaunchingFlow.dialogHolder.dismiss();
                    // The activity is finished after its progress dialog is dismissed and before
                    // the state's onLaunched callback runs.
                    mainActivity.finish();
                    ((AppCallback) ((LaunchStarted) state).onLaunched).invoke();
                } else if (state instanceof LaunchFailed) {
                    // On failure the progress dialog is closed, and a tracked error dialog using
                    // the state's onDismissed callback takes its place.
                    terrariaLaunchingFlow.dialogHolder.dismiss();
                    String message = mainActivity.getString(R.string.error_while_preparing_terraria);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    mainActivity.trackDialog(MultiTypeAdapter.showErrorDialog(mainActivity, message, ((LaunchFailed) state).onDismissed));
                } else if (state != null) {
                    throw new InvalidIconException(0);
                }
                return unit;
            }
            case 13: {
                List list = (List) p1;
                Continuation continuation = (Continuation) p2;
                ((PackFieldAdapter) target).submitList(list);
                return unit;
            }
            case 14: {
                // Fills the pack info title and description from the current pack, which may be
                // null.
                ContentSource contentPack = (ContentSource) p1;
                Continuation continuation = (Continuation) p2;
                PackInfoFragment packInfoFragment = (PackInfoFragment) target;
                Clock bindingFactory = PackInfoFragment.bindingFactory;
                // The description stays empty unless a non-empty localized entry is found, so a
                // null pack or an empty localizedNames map hides the description section.
                String description = "";
                String name;
                // A null pack and a pack with a null name both give an empty title.
                if (contentPack != null) {
                    packInfoFragment.getClass();
                    name = contentPack.name;
                    if (name == null) {
                        name = "";
                    }
                } else {
                    name = "";
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so an empty name hides the title view; the
                // empty text is still set on the next line.
                packInfoFragment.getViews().titleView.setVisibility(name.length() > 0 ? 0 : 8);
                packInfoFragment.getViews().titleView.setText(name);
                if (contentPack != null) {
                    List languages;
                    // The ordinal of the app language setting sets the lookup order: ordinals 2
                    // and 11 try Russian first, every other ordinal from 0 to 13 tries English
                    // first, and any other ordinal throws.
                    switch (((AppSettings) packInfoFragment.getViewModel().settingsProvider.language.get()).ordinal()) {
                        case 0:
                        case 1:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 12:
                        case 13:
                            languages = ListFactory.listOf(new AppSettings[]{AppSettings.ENGLISH, AppSettings.RUSSIAN});
                            break;
                        case 2:
                        case 11:
                            languages = ListFactory.listOf(new AppSettings[]{AppSettings.RUSSIAN, AppSettings.ENGLISH});
                            break;
                        default:
                            throw new InvalidIconException(0);
                    }
                    ArrayList<String> texts = new ArrayList<>();
                    // Languages with no entry in localizedNames are skipped. Example: order
                    // English, Russian with only a Russian entry yields a list holding just that
                    // Russian text.
                    for (AppSettings language : (Iterable<AppSettings>) (Iterable) languages) {
                        String text = (String) ((Map) contentPack.localizedNames).get(language);
                        if (text != null) {
                            texts.add(text);
                        }
                    }
                    String firstNonEmpty = null;
                    // Empty strings are passed over, so an empty English entry falls through to
                    // the Russian one; if every entry is empty, the description stays empty.
                    for (String text : texts) {
                        if (text.length() > 0) {
                            firstNonEmpty = text;
                            break;
                        }
                    }
                    if (firstNonEmpty != null) {
                        description = firstNonEmpty;
                    }
                }
                // The section heading and the text share one condition, so they are always shown
                // or hidden together.
                packInfoFragment.getViews().descriptionTitle.setVisibility(description.length() > 0 ? 0 : 8);
                packInfoFragment.getViews().description.setVisibility(description.length() > 0 ? 0 : 8);
                if (description.length() > 0) {
                    // Only non-empty text is parsed: from API level 24 through HtmlUtils.fromHtml,
                    // and below that with the one-argument Html.fromHtml.
                    if (Build.VERSION.SDK_INT >= 24) {
                        packInfoFragment.getViews().description.setText(HtmlUtils.fromHtml(description));
                    } else {
                        packInfoFragment.getViews().description.setText(Html.fromHtml(description));
                    }
                }
                return unit;
            }
            case 15: {
                // Shows the pack preview loaded from the given file, or hides the preview when
                // there is no file.
                File file = (File) p1;
                Continuation continuation = (Continuation) p2;
                PackInfoFragment packInfoFragment = (PackInfoFragment) target;
                Clock bindingFactory = PackInfoFragment.bindingFactory;
                packInfoFragment.getClass();
                // A null file clears the drawable and hides the view, so no older preview stays
                // visible.
                if (file == null) {
                    packInfoFragment.getViews().preview.setImageDrawable(null);
                    packInfoFragment.getViews().preview.setVisibility(8);
                } else {
                    Drawable drawable = null;
                    Exception error;
                    try {
                        // Any Exception from loading is caught and kept as a cause, so a broken
                        // file hides the preview instead of ending invoke with an exception.
                        drawable = MediaFactory.loadGifFromFile(packInfoFragment.requireContext(), file);
                        error = null;
                    } catch (Exception e) {
                        error = e;
                    }
                    packInfoFragment.getViews().preview.setImageDrawable(drawable);
                    packInfoFragment.getViews().preview.setVisibility(drawable != null ? 0 : 8);
                    // A missing drawable, whether from an exception or a null result, is recorded
                    // as a non-fatal Crashlytics exception naming the file's absolute path, with
                    // the caught exception as its cause when there is one.
                    if (drawable == null) {
                        String message = CrashReporter.concat("Can't load preview for preview: `", file.getAbsolutePath(), "`");
                        Exception exception = new Exception(message, error);
                        CrashReporter.recordException(FirebaseCrashlytics.getInstance(), "getInstance(...)", exception);
                    }
                }
                return unit;
            }
            case 16: {
                // Updates the pack info authors section and its adapter.
                List list = (List) p1;
                Continuation continuation = (Continuation) p2;
                PackInfoFragment packInfoFragment = (PackInfoFragment) target;
                Clock bindingFactory = PackInfoFragment.bindingFactory;
                View authors = packInfoFragment.getViews().authors;
                Intrinsics.checkNotNullExpressionValue(authors, "authors");
                // An empty list hides the section, but the list is still submitted, so the adapter
                // never keeps authors from an earlier pack.
                authors.setVisibility(!((Collection) list).isEmpty() ? 0 : 8);
                ListAdapter2 authorsAdapter = packInfoFragment.authorsAdapter;
                // Reading the field before it is assigned throws
                // UninitializedPropertyAccessException; the bare throw null after it is never
                // reached.
                if (authorsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("authorsAdapter");
                    throw null;
                }
                authorsAdapter.submitList(list);
                return unit;
            }
            case 17: {
                ArmorMode modsState = (ArmorMode) p1;
                Continuation continuation = (Continuation) p2;
                PackInfoFragment packInfoFragment = (PackInfoFragment) target;
                Clock bindingFactory = PackInfoFragment.bindingFactory;
                packInfoFragment.getClass();
                // Any mode other than ArmorMode.None shows the upper button through
                // ClassUtils.showAnimated. None hides it at once, with no animation.
                if (modsState != ArmorMode.None) {
                    ClassUtils.showAnimated(packInfoFragment.getViews().upperButton);
                } else {
                    packInfoFragment.getViews().upperButton.setVisibility(8);
                }
                return unit;
            }
            case 18: {
                boolean booleanValue = (Boolean) p1;
                Continuation continuation = (Continuation) p2;
                PackInfoFragment packInfoFragment = (PackInfoFragment) target;
                Clock bindingFactory = PackInfoFragment.bindingFactory;
                // true shows the save button with the same animated helper, and false hides it
                // straight away.
                if (booleanValue) {
                    ClassUtils.showAnimated(packInfoFragment.getViews().savePack);
                } else {
                    packInfoFragment.getViews().savePack.setVisibility(8);
                }
                return unit;
            }
            case 19: {
                boolean booleanValue = (Boolean) p1;
                Continuation continuation = (Continuation) p2;
                PackInfoFragment packInfoFragment = (PackInfoFragment) target;
                Clock bindingFactory = PackInfoFragment.bindingFactory;
                View lowerButton = packInfoFragment.getViews().lowerButton;
                Intrinsics.checkNotNullExpressionValue(lowerButton, "lowerButton");
                // Unlike the two cases above, the lower button switches between VISIBLE and GONE
                // with no animation.
                lowerButton.setVisibility(booleanValue ? 0 : 8);
                return unit;
            }
            case 20: {
                boolean booleanValue = (Boolean) p1;
                Continuation continuation = (Continuation) p2;
                PackInfoFragment packInfoFragment = (PackInfoFragment) target;
                // While the value is true a single saving-pack progress dialog is kept in
                // pendingRequests; false dismisses it through the holder.
                DialogHolder dialogHolder = packInfoFragment.pendingRequests;
                if (booleanValue) {
                    // Repeated true values find the dialog already in the holder and change
                    // nothing.
                    if (dialogHolder.dialog == null) {
                        Context context = packInfoFragment.requireContext();
                        String title = packInfoFragment.getString(R.string.saving_pack);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        FileUtils.assertMainThread();
                        FileUtils.assertMainThread();
                        Dismissible dismissible = new Dismissible(context);
                        Decoder.setTitleText(dismissible, title);
                        Decoder.addProgressBar(dismissible);
                        Decoder.setMessage(dismissible, R.string.please_wait);
                        dismissible.makeNonCancelable();
                        dismissible.show();
                        // Of the dialogs built in this switch, only this one is passed to
                        // Decoder.bindLifecycle together with the fragment.
                        Decoder.bindLifecycle(dismissible, packInfoFragment);
                        dialogHolder.dialog = dismissible;
                    }
                    Intrinsics.checkNotNull(dialogHolder.dialog);
                } else {
                    dialogHolder.dismiss();
                }
                return unit;
            }
            case 21: {
                // Drives the pack remapper screen from its loading, error and loaded states.
                RemapperState state = (RemapperState) p1;
                Continuation continuation = (Continuation) p2;
                PackRemapperActivity packRemapperActivity = (PackRemapperActivity) target;
                Platform platform = PackRemapperActivity.platform;
                packRemapperActivity.getClass();
                boolean areEqual = Intrinsics.areEqual(state, RemapperLoading.INSTANCE);
                // Loading returns at once, so the screen keeps its current content until an error
                // or loaded state arrives.
                if (areEqual) {
                    return unit;
                }
                if (state instanceof RemapperError) {
                    // The error dialog shows the state's message and uses RemapperAction kind 0 as
                    // its callback; it is neither tracked nor stored in a holder.
                    MultiTypeAdapter.showErrorDialog(packRemapperActivity, ((RemapperError) state).message, new RemapperAction(packRemapperActivity, 0));
                } else if (state instanceof RemapperLoaded) {
                    TlActivityPackRemapperBinding binding = packRemapperActivity.getBinding();
                    RemapperLoaded loaded = (RemapperLoaded) state;
                    ContentSource contentPack = loaded.pack;
                    // The loaded state fills the pack name, the item name and a new ItemsAdapter
                    // built from the item name.
                    binding.packName.setText(contentPack.name);
                    TlActivityPackRemapperBinding nameBinding = packRemapperActivity.getBinding();
                    Item item = loaded.item;
                    String itemName = item.getName();
                    nameBinding.itemName.setText(itemName);
                    TlActivityPackRemapperBinding adapterBinding = packRemapperActivity.getBinding();
                    String adapterItemName = item.getName();
                    ItemsAdapter itemsAdapter = new ItemsAdapter(packRemapperActivity, adapterItemName);
                    // The adapter is set on the pager before TabLayoutMediator.attach, which
                    // throws if the ViewPager2 has no adapter yet.
                    adapterBinding.pager.setAdapter(itemsAdapter);
                    TlActivityPackRemapperBinding tabsBinding = packRemapperActivity.getBinding();
                    TlActivityPackRemapperBinding pagerBinding = packRemapperActivity.getBinding();
                    CallbackDispatcher strategy = new CallbackDispatcher(16, packRemapperActivity);
                    TabLayout tabs = tabsBinding.tabs;
                    ViewPager2 pager = pagerBinding.pager;
                    // CallbackDispatcher(16, activity) is the tab configuration strategy that the
                    // mediator calls for each tab.
                    new TabLayoutMediator(tabs, pager, strategy).attach();
                    // clearListeners runs on the bottom bar before setListeners adds
                    // RemapperAction kind 1 and RemapperDialogAction kind 3.
                    ViewUtils.clearListeners(packRemapperActivity.getBinding().bottomBar);
                    ViewUtils.setListeners(packRemapperActivity.getBinding().bottomBar, new RemapperAction(packRemapperActivity, 1), new RemapperDialogAction(packRemapperActivity, 3));
                } else {
                    throw new InvalidIconException(0);
                }
                return unit;
            }
            case 22: {
                boolean booleanValue = (Boolean) p1;
                Continuation continuation = (Continuation) p2;
                PackRemapperActivity packRemapperActivity = (PackRemapperActivity) target;
                Platform platform = PackRemapperActivity.platform;
                // true shows the all_done message through FileUtils.showToast and then finishes
                // the activity; false makes no visible change.
                if (booleanValue) {
                    String message = packRemapperActivity.getString(R.string.all_done);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    FileUtils.showToast(packRemapperActivity, message);
                    packRemapperActivity.finish();
                } else {
                    packRemapperActivity.getClass();
                }
                return unit;
            }
            case 23: {
                boolean booleanValue = (Boolean) p1;
                Continuation continuation = (Continuation) p2;
                PackRemapperActivity packRemapperActivity = (PackRemapperActivity) target;
                // While the value is true one warning dialog is kept in startupHolder; false
                // dismisses it.
                DialogHolder dialogHolder = packRemapperActivity.startupHolder;
                if (booleanValue) {
                    // Only the first true value builds the dialog, and later true values keep the
                    // same one.
                    if (dialogHolder.dialog == null) {
                        if (FileUtils.mainThread == null) {
                            FileUtils.mainThread = Looper.getMainLooper().getThread();
                        }
                        if (Thread.currentThread() != FileUtils.mainThread) {
                            IllegalStateException exception = new IllegalStateException("Calling main thread method outside the main thread");
                            CrashReporter.recordException(FirebaseCrashlytics.getInstance(), "getInstance(...)", exception);
                        }
                        Dismissible dismissible = new Dismissible(packRemapperActivity);
                        Dismissible.setTitle(dismissible, R.string.warning, null, 2);
                        Decoder.setMessage(dismissible, R.string.armor_remapper_parts_will_be_lost_warning);
                        // Yes runs RemapperDialogAction kind 0 and No runs kind 1.
                        Dismissible.setPositiveButton(dismissible, R.string.yes, null, new RemapperDialogAction(packRemapperActivity, 0), 2);
                        Dismissible.setNegativeButton(dismissible, R.string.no, null, new RemapperDialogAction(packRemapperActivity, 1), 2);
                        dismissible.show();
                        packRemapperActivity.trackDialog(dismissible);
                        // The dialog is both tracked by the activity and stored in the holder, so
                        // the false branch can dismiss it.
                        dialogHolder.dialog = dismissible;
                    }
                    Intrinsics.checkNotNull(dialogHolder.dialog);
                } else {
                    dialogHolder.dismiss();
                }
                return unit;
            }
            case 24: {
                boolean booleanValue = (Boolean) p1;
                Continuation continuation = (Continuation) p2;
                PackRemapperActivity packRemapperActivity = (PackRemapperActivity) target;
                // Same holder pattern as kind 23, but with exitHolder and a single OK button.
                DialogHolder dialogHolder = packRemapperActivity.exitHolder;
                if (booleanValue) {
                    if (dialogHolder.dialog == null) {
                        if (FileUtils.mainThread == null) {
                            FileUtils.mainThread = Looper.getMainLooper().getThread();
                        }
                        if (Thread.currentThread() != FileUtils.mainThread) {
                            IllegalStateException exception = new IllegalStateException("Calling main thread method outside the main thread");
                            CrashReporter.recordException(FirebaseCrashlytics.getInstance(), "getInstance(...)", exception);
                        }
                        Dismissible dismissible = new Dismissible(packRemapperActivity);
                        Dismissible.setTitle(dismissible, R.string.warning, null, 2);
                        Decoder.setMessage(dismissible, R.string.changes_lost_on_pack_update);
                        dismissible.makeNonCancelable();
                        // OK runs RemapperDialogAction kind 2. This warning is made
                        // non-cancelable, unlike the kind 23 warning.
                        Dismissible.setPositiveButton(dismissible, R.string.ok, null, new RemapperDialogAction(packRemapperActivity, 2), 2);
                        dismissible.show();
                        packRemapperActivity.trackDialog(dismissible);
                        dialogHolder.dialog = dismissible;
                    }
                    Intrinsics.checkNotNull(dialogHolder.dialog);
                } else {
                    dialogHolder.dismiss();
                }
                return unit;
            }
            case 25: {
                // Kinds 25 and 26 submit the list to the bound adapter; kind 26 casts the receiver
                // as PackSourceAdapter first.
                List list = (List) p1;
                Continuation continuation = (Continuation) p2;
                ListAdapter2 adapter = (ListAdapter2) target;
                Clock bindingFactory = PacksActivity.bindingFactory;
                adapter.submitList(list);
                return unit;
            }
            case 26: {
                List list = (List) p1;
                Continuation continuation = (Continuation) p2;
                ListAdapter2 adapter = (PackSourceAdapter) target;
                Clock bindingFactory = PacksActivity.bindingFactory;
                adapter.submitList(list);
                return unit;
            }
            case 27: {
                PacksState state = (PacksState) p1;
                Continuation continuation = (Continuation) p2;
                PacksActivity packsActivity = (PacksActivity) target;
                // Each state first dismisses whatever exitHolder holds, which in this case is the
                // packs error dialog.
                DialogHolder errorHolder = packsActivity.exitHolder;
                errorHolder.dismiss();
                // Idle closes the progress dialog. A null state matches none of the branches and
                // reaches the throw at the end.
                boolean areEqual = Intrinsics.areEqual(state, PacksIdle.INSTANCE);
                DialogHolder progressHolder = packsActivity.startupHolder;
                if (areEqual) {
                    progressHolder.dismiss();
                } else if (state instanceof PacksProgress) {
                    Dismissible current = progressHolder.dialog;
                    // The current title is read from the dialog's R.id.alertTitle view. If it
                    // differs from the new state's title, the dialog is dismissed and rebuilt;
                    // equal titles keep the dialog and only move the progress.
                    if (current != null && !Intrinsics.areEqual(((TextView) current.findViewById(R.id.alertTitle)).getText(), ((PacksProgress) state).title)) {
                        progressHolder.dismiss();
                    }
                    if (progressHolder.dialog == null) {
                        String title = ((PacksProgress) state).title;
                        // checkNotNullParameter throws when the state's title is null, before any
                        // dialog is built.
                        Intrinsics.checkNotNullParameter(title, "title");
                        FileUtils.assertMainThread();
                        FileUtils.assertMainThread();
                        Dismissible dismissible = new Dismissible(packsActivity);
                        Decoder.setTitleText(dismissible, title);
                        Decoder.addProgressBar(dismissible);
                        Decoder.setMessage(dismissible, R.string.please_wait);
                        dismissible.makeNonCancelable();
                        dismissible.show();
                        progressHolder.dialog = dismissible;
                    }
                    Dismissible dismissible = progressHolder.dialog;
                    Intrinsics.checkNotNull(dismissible);
                    PacksProgress progress = (PacksProgress) state;
                    // Example: current 3 and total 10 are passed as the progress of the reused or
                    // new dialog.
                    Decoder.setProgress(dismissible, progress.current, progress.total);
                } else if (state instanceof PacksError) {
                    // The error dialog shows the state's message, uses PacksAction kind 1 as its
                    // callback and is stored in exitHolder, which the next state dismisses.
                    if (errorHolder.dialog == null) {
                        errorHolder.dialog = MultiTypeAdapter.showErrorDialog(packsActivity, ((PacksError) state).message, new PacksAction(packsActivity, 1));
                    }
                    Intrinsics.checkNotNull(errorHolder.dialog);
                } else {
                    throw new InvalidIconException(0);
                }
                return unit;
            }
            case 28: {
                // Sets up the server pack details lower button from the local copy of the pack, if
                // there is one, and the server pack's rank requirement.
                ServerPackState state = (ServerPackState) p1;
                Continuation continuation = (Continuation) p2;
                ServerPackDetailsActivity serverPackDetailsActivity = (ServerPackDetailsActivity) target;
                Clock bindingFactory = ServerPackDetailsActivity.Companion;
                serverPackDetailsActivity.getClass();
                ContentSource localPack = state.localPack;
                if (localPack != null) {
                    Integer requiredRank = state.serverPack.requiredRank;
                    // A null requiredRank counts as 0. Example: requiredRank 3 with local rank 3
                    // passes, and local rank 2 does not.
                    int minRank = requiredRank != null ? requiredRank.intValue() : 0;
                    if (localPack.rank >= minRank) {
                        // When the local pack meets the rank, the button loses its click listener
                        // and fades to alpha 0 over 300 ms with AnimatorListener(6, button), and
                        // only the items layout fades in.
                        serverPackDetailsActivity.getBinding().lowerButton.setOnClickListener(null);
                        View buttonToDrop = serverPackDetailsActivity.getBinding().lowerButton;
                        if (FileUtils.mainThread == null) {
                            FileUtils.mainThread = Looper.getMainLooper().getThread();
                        }
                        if (Thread.currentThread() != FileUtils.mainThread) {
                            IllegalStateException exception = new IllegalStateException("Calling main thread method outside the main thread");
                            CrashReporter.recordException(FirebaseCrashlytics.getInstance(), "getInstance(...)", exception);
                        }
                        ViewPropertyAnimator animator = buttonToDrop.animate().alpha(0.0F).setDuration(300L);
                        animator.setListener(new AnimatorListener(6, buttonToDrop));
                        animator.start();
                        ClassUtils.fadeIn(serverPackDetailsActivity.getBinding().itemsLayout, 300L, false);
                        return unit;
                    }
                }
                ServerPackDetailsBinding binding = serverPackDetailsActivity.getBinding();
                // This runs when there is no local pack or its rank is below the requirement: no
                // local pack gives the download text, and a lower rank gives the update text.
                String buttonText = serverPackDetailsActivity.getString(localPack == null ? R.string.server_pack_download
                        : R.string.server_pack_update);
                binding.lowerButton.setText(buttonText);
                View button = serverPackDetailsActivity.getBinding().lowerButton;
                if (FileUtils.mainThread == null) {
                    FileUtils.mainThread = Looper.getMainLooper().getThread();
                }
                if (Thread.currentThread() != FileUtils.mainThread) {
                    IllegalStateException exception = new IllegalStateException("Calling main thread method outside the main thread");
                    CrashReporter.recordException(FirebaseCrashlytics.getInstance(), "getInstance(...)", exception);
                }
                // The button gets ClickHandler(3, activity), then the button and the items layout
                // fade in over 300 ms.
                button.setOnClickListener(new ClickHandler(3, serverPackDetailsActivity));
                ClassUtils.fadeIn(serverPackDetailsActivity.getBinding().lowerButton, 300L, false);
                ClassUtils.fadeIn(serverPackDetailsActivity.getBinding().itemsLayout, 300L, false);
                return unit;
            }
            default: {
                // Fills the server pack details: title, previews, authors and description.
                ServerPackDetails details = (ServerPackDetails) p1;
                Continuation continuation = (Continuation) p2;
                ServerPackDetailsActivity serverPackDetailsActivity = (ServerPackDetailsActivity) target;
                Clock bindingFactory = ServerPackDetailsActivity.Companion;
                serverPackDetailsActivity.getClass();
                String authorName = details.authorName;
                // The title view shows the author name taken from the details.
                serverPackDetailsActivity.getBinding().titleView.setText(authorName);
                PreviewsAdapter previewsAdapter = serverPackDetailsActivity.previewsAdapter;
                if (previewsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("previewsAdapter");
                    throw null;
                }
                List newItems = details.previews;
                // checkNotNullParameter throws if details.previews is null.
                Intrinsics.checkNotNullParameter(newItems, "newItems");
                ArrayList items = previewsAdapter.items;
                // The snapshot must be taken before items is cleared, or DiffUtil would compare an
                // empty old list with the new one. The diff then sends its updates through
                // AdapterUpdateCallback(6, adapter).
                List oldItems = CollectionsKt.toList(items);
                items.clear();
                Collection newCollection = (Collection) newItems;
                items.addAll(newCollection);
                DiffUtil.calculateDiff(new ListDiffCallback(oldItems, newItems)).dispatchUpdatesTo(new AdapterUpdateCallback(6, previewsAdapter));
                // An empty preview list hides the previews view and skips the scroll.
                serverPackDetailsActivity.getBinding().previews.setVisibility(!newCollection.isEmpty() ? 0 : 8);
                if (!newCollection.isEmpty()) {
                    ServerPackDetailsBinding binding = serverPackDetailsActivity.getBinding();
                    PreviewsAdapter adapter = serverPackDetailsActivity.previewsAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("previewsAdapter");
                        throw null;
                    }
                    ArrayList adapterItems = adapter.items;
                    int position;
                    // Example: 3 items give 268435455 / 3 = 89478485 repeats and position
                    // 268435455, and 4 items give 67108863 repeats and position 268435452. An
                    // empty list gives -1, and 536870911 or more items give 0.
                    if (adapterItems.isEmpty()) {
                        position = -1;
                    } else if (adapterItems.size() >= 536870911) {
                        position = 0;
                    } else {
                        // Large position aligned to a multiple of the item count
                        int repeats = 268435455 / adapterItems.size();
                        position = adapterItems.size() * repeats;
                    }
                    binding.previews.scrollToPosition(position);
                }
                View authorsSection = serverPackDetailsActivity.getBinding().authors;
                List authors = details.authors;
                // An empty author list hides the section, but an empty list is still submitted
                // below.
                authorsSection.setVisibility(!((Collection) authors).isEmpty() ? 0 : 8);
                Iterable authorsIterable = (Iterable) authors;
                // collectionSizeOrDefault sizes the new list from the authors, with 10 passed as
                // the default.
                int capacity = CollectionsKt2.collectionSizeOrDefault(authorsIterable, 10);
                ArrayList authorItems = new ArrayList<>(capacity);
                // Each AppConfig author becomes one IconLinkItem, in the same order.
                for (AppConfig appConfig : (Iterable<AppConfig>) authorsIterable) {
                    String name = appConfig.name;
                    String role = appConfig.role;
                    String iconUrl = appConfig.iconUrl;
                    String link = appConfig.link;
                    int iconType = appConfig.iconType;
                    // IconLinkItem takes the link before the icon URL, which may be null.
                    authorItems.add(new IconLinkItem(name, role, link, iconUrl, iconType));
                }
                ListAdapter2 authorsAdapter = serverPackDetailsActivity.authorsAdapter;
                if (authorsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("authorsAdapter");
                    throw null;
                }
                authorsAdapter.submitList(authorItems);
                View descriptionTitle = serverPackDetailsActivity.getBinding().descriptionTitle;
                String description = details.description;
                // Both description views share one visibility condition. setText runs even for an
                // empty description, unlike case 14, which only sets non-empty text.
                descriptionTitle.setVisibility(description.length() > 0 ? 0 : 8);
                serverPackDetailsActivity.getBinding().description.setVisibility(description.length() > 0 ? 0 : 8);
                // From API level 24 the text goes through HtmlUtils.fromHtml, and below that
                // through the one-argument Html.fromHtml.
                if (Build.VERSION.SDK_INT >= 24) {
                    serverPackDetailsActivity.getBinding().description.setText(HtmlUtils.fromHtml(description));
                } else {
                    serverPackDetailsActivity.getBinding().description.setText(Html.fromHtml(description));
                }
                return unit;
            }
        }
    }
}
