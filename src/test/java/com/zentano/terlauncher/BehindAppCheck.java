/*
 * Base class of the Robolectric tests. The config swaps in ShadowApp for the App class, which is
 * listed as instrumented so the shadow can apply. waitUntil lets tests wait on work that finishes
 * off the main thread.
 */
package com.zentano.terlauncher;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests: they run under Robolectric and begin behind App's check, with the state
 * that ShadowApp builds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowApp.class, instrumentedPackages = "com.zentano.terlauncher.App")
public abstract class BehindAppCheck {
    /** Runs the main looper until condition holds (background work may still be under way), for up to 10 s. */
    protected static void waitUntil(BooleanSupplier condition) {
        // The condition is checked first, so one that already holds costs no sleep. Each miss
        // idles the main looper and sleeps 10 ms, and the 1000th miss throws.
        int tries = 0;
        while (!condition.getAsBoolean()) {
            if (++tries >= 1000) {
                throw new IllegalStateException("did not get there");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // A last idle runs whatever the finished work posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
