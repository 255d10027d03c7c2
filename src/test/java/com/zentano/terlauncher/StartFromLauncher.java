package com.zentano.terlauncher;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the program under Robolectric as a device does: the application from the manifest
 * (App.onCreate, with its package and signature check), then the activity that answers the
 * launcher intent. Not one of the tests (its name doesn't end in Test); the README's start
 * command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFromLauncher {
    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        Class<? extends Activity> activity = Class.forName(target.activityInfo.name).asSubclass(Activity.class);
        Robolectric.buildActivity(activity, launcher).setup();
    }
}
