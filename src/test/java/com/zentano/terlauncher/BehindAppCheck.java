package com.zentano.terlauncher;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Base of the tests: they run under Robolectric and begin behind App's check, with the state
 * that ShadowApp builds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowApp.class, instrumentedPackages = "com.zentano.terlauncher.App")
public abstract class BehindAppCheck {
}
