/*
 * Robolectric tests of the settings screen. Each test builds SettingsActivity, finds a preference
 * by its key string in the AppSettingsFragment placed in android.R.id.content, clicks it or calls
 * its change listener, and checks what follows: the stored value in the app's PreferenceStore, a
 * recreated activity, a saved log file, a pinned shortcut or a licence preview. Work that finishes
 * on another thread is awaited with waitFor(), which keeps draining the main looper meanwhile.
 */
package com.zentano.terlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;

import com.zentano.terlauncher.ui.activities.LicensePreviewActivity;
import com.zentano.terlauncher.ui.activities.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import io.noties.markwon.core.spans.StrongEmphasisSpan;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import unnamed.AppSettings;
import unnamed.AppSettingsFragment;
import unnamed.LogSavingFinished;
import unnamed.PreferenceStore;
import unnamed.ScrollDialogBinding;

/** The settings screen's jobs, each started from the screen as the user does. */
public class SettingsScreenTest extends BehindAppCheck {

    private static PreferenceStore settings() {
        // The same PreferenceStore the screen writes, reached through the App's component.
        return ((App) RuntimeEnvironment.getApplication()).getDiComponent().getComponent().preferences();
    }

    private static AppSettingsFragment page(Activity activity) {
        return (AppSettingsFragment) ((SettingsActivity) activity).getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static Preference entry(Activity activity, int key) {
        // Keys are string resources, so the id is resolved through the activity first.
        return page(activity).findPreference(activity.getString(key));
    }

    /**
     * Polls up to 400 times, idling the looper and sleeping 50 ms each time, about 20 seconds in
     * all; the last idle and assertion turn a timeout into a test failure instead of a hang.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void opensOnTheLanguageDialogAndAChosenLanguageRecreatesTheScreen() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class).putExtra("open_language_setting", true);
        // With open_language_setting true the screen opens its language dialog at once, which
        // shows up as a DialogFragment.
        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class, open).setup();
        SettingsActivity first = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment));

        ListPreference language = (ListPreference) entry(first, R.string.settings_visual_app_language_key);
        // Thirteen languages are offered.
        assertEquals(13, language.getEntryValues().length);
        assertTrue(language.callChangeListener(String.valueOf(AppSettings.GERMAN.value)));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(AppSettings.GERMAN, settings().language.get());
        // The controller now holds a recreated activity, and its configuration uses the German
        // locale.
        assertNotSame(first, screen.get());
        assertEquals("de", screen.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void aSwitchOnTheScreenIsTheSettingTheLauncherReads() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The setting starts false, and one click on the switch stores true.
        assertFalse(settings().replaceServicePacksEveryLaunch.get());
        entry(activity, R.string.settings_replace_service_packs_every_launch).performClick();
        assertTrue(settings().replaceServicePacksEveryLaunch.get());
    }

    @Test
    public void savedSystemLogHoldsTheLogAndTheDialogShowsProgressThenCloses() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The line logged here must appear in the saved file as tag, colon, message.
        Log.i("SettingsScreenTest", "log line to export");
        entry(activity, R.string.settings_visual_save_system_logs_to_file).performClick();
        // The screen asks for a document to create and suggests log.txt as its name.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.getAction());
        assertEquals("log.txt", request.intent.getStringExtra(Intent.EXTRA_TITLE));

        File chosen = new File(activity.getCacheDir(), "log.txt");
        // The result returns a file Uri in the cache as the chosen document, which the screen then
        // writes to.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        AppSettingsFragment page = page(activity);
        // The dialog shows the progress while the log is copied.
        waitFor(() -> page.dataHelper.dialog != null && page.dataHelper.dialog.isShowing());
        TextView percent = page.dataHelper.dialog.findViewById(android.R.id.message);
        assertTrue(percent.getText().toString().matches("\\d+%"));
        // Done once the file has content and the view model's state is LogSavingFinished; by then
        // the dialog has been cleared to null.
        waitFor(() -> chosen.length() > 0 && page.getViewModel().savingLogFileState.getValue() == LogSavingFinished.INSTANCE);
        assertTrue(new String(Files.readAllBytes(chosen.toPath()), StandardCharsets.UTF_8).contains("SettingsScreenTest: log line to export"));
        assertNull(page.dataHelper.dialog);
    }

    @Test
    public void launchShortcutIsPinned() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        entry(activity, R.string.settings_visual_add_shortcut_to_home_screen).performClick();
        ShortcutManager shortcuts = activity.getSystemService(ShortcutManager.class);
        // The first pinned shortcut runs MainActivity with ACTION_RUN.
        Intent launch = shortcuts.getPinnedShortcuts().get(0).getIntent();
        assertEquals(Intent.ACTION_RUN, launch.getAction());
        assertEquals("com.zentano.terlauncher.ui.activities.MainActivity", launch.getComponent().getClassName());
    }

    @Test
    public void licenceListOpensAPreviewWithItsTextAndLink() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        entry(activity, R.string.settings_visual_software_licenses).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The licence dialog is a DialogFragment on the page's parent fragment manager.
        DialogFragment dialog = (DialogFragment) page(activity).getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
        RecyclerView list = dialog.getDialog().findViewById(R.id.licenses_list);
        // The list fills after loading, so the test waits for items before laying it out with an
        // at-most height.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 5000);
        // Tapping the first licence starts the preview activity, which the test builds from the
        // same intent.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent preview = shadowOf(activity).getNextStartedActivity();
        LicensePreviewActivity screen = Robolectric.buildActivity(LicensePreviewActivity.class, preview).setup().get();
        ScrollDialogBinding views = screen.getBinding();
        String link = preview.getStringExtra("link");
        // The title shows the link passed in the link extra.
        assertEquals(link, views.titleView.getText().toString());
        CharSequence text = views.bodyView.getText();
        assertTrue(text.toString().startsWith("Apache License 2.0"));
        assertTrue(text.toString().contains("Licensed under the Apache License"));
        // The body is rendered Markdown, so bold text carries StrongEmphasisSpan spans from
        // Markwon.
        assertTrue(((Spanned) text).getSpans(0, text.length(), StrongEmphasisSpan.class).length > 0);

        // Tapping the title opens the link with ACTION_VIEW.
        views.titleView.performClick();
        Intent browser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse(link), browser.getData());
    }
}
