/*
 * Drives SettingsActivity through its lifecycle with Robolectric to check services the screens
 * share. These are a held dialog across stop and start, log-file pruning and naming, the restart
 * on a theme change, a notification shown while stopped, low-memory reporting and the chosen
 * language. Tests that touch the default Locale restore it afterwards, and the log test works only
 * inside fresh temporary folders.
 */
package com.zentano.terlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.zentano.terlauncher.ui.activities.SettingsActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ActivityNotifier;
import unnamed.AppSettings;
import unnamed.AppSettingsFragment;
import unnamed.Callback;
import unnamed.DialogHolder;
import unnamed.Dismissible;
import unnamed.LogFileManager;
import unnamed.PreferenceStore;
import unnamed.UnitResult;

/** The app-wide services the screens rely on, each through the program's own classes. */
public class AppWideServicesTest extends BehindAppCheck {
    /**
     * A new temporary folder for each test, removed afterwards, so log files from one run never
     * reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Locale initialLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(initialLocale);
    }

    private static PreferenceStore settings() {
        // Goes through the running App, so these are the settings every screen reads.
        return ((App) RuntimeEnvironment.getApplication()).getDiComponent().getComponent().preferences();
    }

    /** The settings screen, whose settings page holds its log-saving dialog in a DialogHolder. */
    private static DialogHolder dialogHolderOf(SettingsActivity activity) {
        // The settings page sits in the activity's content view.
        AppSettingsFragment page = (AppSettingsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        DialogHolder holder = page.dataHelper;
        // Pointing the holder at this activity makes it build its dialogs there.
        holder.contextRef = new WeakReference<>(activity);
        return holder;
    }

    @Test
    public void heldDialogIsClosedOnStopAndShownAgainOnStart() {
        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class).setup();
        DialogHolder holder = dialogHolderOf(screen.get());
        AtomicInteger built = new AtomicInteger();
        // Setting a builder shows a dialog at once, so one build has already happened before the
        // stop.
        holder.setDialogBuilder(builder -> {
            built.incrementAndGet();
            return UnitResult.INSTANCE;
        });
        Dismissible first = holder.dialog;
        assertTrue(first.isShowing());

        // Stop closes the dialog and drops it; start builds a new one, so the count goes from 1 to
        // 2 and the object differs.
        screen.pause().stop();
        assertFalse(first.isShowing());
        assertNull(holder.dialog);

        screen.start();
        assertTrue(holder.dialog.isShowing());
        assertNotSame(first, holder.dialog);
        assertEquals(2, built.get());
    }

    @Test
    public void dialogClosedByTheUserIsNotShownAgain() {
        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class).setup();
        DialogHolder holder = dialogHolderOf(screen.get());
        AtomicInteger built = new AtomicInteger();
        holder.setDialogBuilder(builder -> {
            built.incrementAndGet();
            return UnitResult.INSTANCE;
        });
        // Idling lets the dismissal, which arrives through the main looper, reach the holder
        // before the lifecycle steps.
        holder.dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        // A dialog the user closed is forgotten: none comes back after the restart, and the count
        // stays at the first build.
        screen.pause().stop().start();
        assertNull(holder.dialog);
        assertEquals(1, built.get());
    }

    @Test
    public void visibleLogKeepsTheTwoNewestAndTakesAnUnusedName() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
        // The run's name comes from the clock: repeat when the second changed during the run.
        for (int attempt = 0; ; attempt++) {
            // Each attempt starts in a new folder, so files from an earlier attempt are never
            // counted.
            File externalData = folder.newFolder();
            File logs = new File(externalData, "tl_files/logs");
            logs.mkdirs();
            // Four older logs, one of them without a time stamp, are made before the current one.
            for (String name : new String[]{"visible_log.txt", "visible_log_2020_01_01_10_00_00.txt",
                    "visible_log_2020_01_02_10_00_00.txt", "visible_log_2020_01_03_10_00_00.txt"}) {
                touch(new File(logs, name));
            }
            String stamp = format.format(new Date());
            // A log already named with this second's stamp forces the manager to pick another
            // name.
            touch(new File(logs, "visible_log_" + stamp + ".txt"));

            LogFileManager manager = new LogFileManager(RuntimeEnvironment.getApplication(), externalData);
            // Attempts 0 to 2 retry when the second has moved on; the fourth attempt asserts
            // whatever happened.
            if (!stamp.equals(format.format(new Date())) && attempt < 3) {
                continue;
            }
            String[] left = logs.list();
            Arrays.sort(left);
            // Only the newest dated older log and the current one remain after construction.
            assertEquals(Arrays.asList("visible_log_2020_01_03_10_00_00.txt", "visible_log_" + stamp + ".txt"), Arrays.asList(left));
            // The taken name gets _2 added before the extension.
            assertEquals(new File(logs, "visible_log_" + stamp + "_2.txt"), manager.logFile);
            return;
        }
    }

    @Test
    public void themeChangeRestartsTheScreenOnce() {
        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity activity = screen.get();
        // A stop-start cycle with no setting changed must leave the screen running.
        screen.pause().stop().start().resume();
        assertFalse(activity.isFinishing());

        screen.pause().stop();
        // A new random theme id guarantees a change while the screen is stopped.
        settings().selectedThemeId.saveValue(UUID.randomUUID());
        screen.start().resume();
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), restart.getComponent().getClassName());
        // A second started activity would mean the screen restarted twice.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void notificationIsUpWhileTheScreenIsStopped() {
        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class).setup();
        Context context = screen.get();
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notifier posts on channel "launcher", so the channel has to exist first.
        notifications.createNotificationChannel(new NotificationChannel("launcher", "Launcher", NotificationManager.IMPORTANCE_LOW));
        ActivityNotifier notifier = new ActivityNotifier(context, "launcher", 7);
        // Android rejects a notification without a small icon, so one is set alongside the title.
        notifier.notificationBuilder = (Callback<NotificationCompat.Builder, UnitResult>) builder -> {
            builder.setSmallIcon(android.R.drawable.stat_notify_sync).setContentTitle("Launcher");
            return UnitResult.INSTANCE;
        };
        notifier.bind(screen.get());

        // Notification 7 is up only while the screen is stopped and is cancelled on start.
        screen.pause().stop();
        assertNotNull(shadowOf(notifications).getNotification(7));
        screen.start();
        assertNull(shadowOf(notifications).getNotification(7));
    }

    @Test
    public void lowMemoryIsReportedToCrashlytics() {
        // Earlier log entries are cleared so that only this call's report is searched.
        ShadowLog.clear();
        RuntimeEnvironment.getApplication().onLowMemory();
        // The report is an exception logged under the Crashlytics tag, matched by its nested class
        // name and its message prefix.
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").stream().anyMatch(log -> log.throwable != null
                && log.throwable.getClass().getName().endsWith("MemoryWatcher$LowOnMemoryException")
                && log.throwable.getMessage().startsWith("memory: lowMemory = ")));
    }

    @Test
    public void screensUseTheChosenLanguage() {
        // Saved before the activity exists, so the screen is created with German resources.
        settings().language.saveValue(AppSettings.GERMAN);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("de", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    private static void touch(File file) throws IOException {
        // createNewFile returns false for an existing file, so a name made twice fails here.
        assertTrue(file.createNewFile());
    }
}
