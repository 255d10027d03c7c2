/*
 * Hosts the app settings screen. onCreate applies the light theme, registers a theme observer on
 * the view model's preferences, enables the up arrow and, on API 26 only, adds a system UI flag.
 * It then places a new AppSettingsFragment in the window content and passes the
 * "open_language_setting" flag from the launch Intent on as a fragment argument. The up arrow
 * behaves like the back button.
 */
package com.zentano.terlauncher.ui.activities;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.zentano.terlauncher.R;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import unnamed.AppSettingsFragment;
import unnamed.MultiHolder;
import unnamed.OwnerProducer;
import unnamed.ReflectionFactory;
import unnamed.SettingsDefaults;
import unnamed.SettingsViewModel;
import unnamed.ThemeLifecycleObserver;
import unnamed.ThemeMode;
import unnamed.ViewModelFactory;
import unnamed.WeakDialogActivity;

public final class SettingsActivity extends WeakDialogActivity {

    public final MultiHolder viewModelDelegate;

    /**
     * Holds 0; this class never reads it.
     */
    public static final int DEFAULT_MODE = 0;

    public SettingsActivity() {
        SettingsDefaults defaults = new SettingsDefaults(4);
        ViewModelFactory viewModelFactory = new ViewModelFactory(this, 1, defaults);
        // Built with owner producer modes 2 and 3 and a factory that carries SettingsDefaults(4),
        // unlike the other activities' modes 0 and 1.
        this.viewModelDelegate = new MultiHolder(ReflectionFactory.getOrCreateKotlinClass(SettingsViewModel.class), new OwnerProducer(this, 2), viewModelFactory, new OwnerProducer(this, 3));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MultiHolder viewModelDelegate = this.viewModelDelegate;
        SettingsViewModel viewModel = (SettingsViewModel) viewModelDelegate.getValue();
        viewModel.themeApplier.applyActivityTheme(this, ThemeMode.LIGHT);
        getLifecycle().addObserver(new ThemeLifecycleObserver(this, ((SettingsViewModel) viewModelDelegate.getValue()).preferences));
        setTitle(R.string.settings);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Light navigation bar flag on API 26
        if (Build.VERSION.SDK_INT == 26) {
            View decorView = getWindow().getDecorView();
            // OR-ing with the current visibility flags adds this one without clearing flags that
            // are already set.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Defaults to false when the launch Intent has no such extra.
        boolean booleanExtra = getIntent().getBooleanExtra("open_language_setting", false);
        AppSettingsFragment appSettingsFragment = new AppSettingsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("open_language_setting", booleanExtra);
        appSettingsFragment.setArguments(bundle);
        // Replacing android.R.id.content puts the fragment straight into the window's content
        // area, so no layout file is set.
        transaction.replace(android.R.id.content, appSettingsFragment, null);
        transaction.commit();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Returning true tells the support library that up navigation was handled through the back
        // behaviour.
        onBackPressed();
        return true;
    }
}
