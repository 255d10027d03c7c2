/*
 * Room-style database implementation with one table, InstalledPack. It builds a table tracker for
 * that table, opens the file AppDatabase.db through a framework helper and reports no auto
 * migrations or specs. It creates its single InstalledPack data object on first request and shares
 * it afterwards.
 */
package com.zentano.terlauncher.db;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ColorHolder;
import unnamed.FrameworkHelper;
import unnamed.OpenCallback;
import unnamed.Source;
import unnamed.SupportHelper;
import unnamed.TableTracker;
import unnamed.ViewBindingProperty;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that the unlocked first read in getInstalledPackDao sees a fully built object.
     */
    public volatile ViewBindingProperty installedPackDao;

    @Override
    public final TableTracker c() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap hashMap = new HashMap(0);
        // Both maps start empty; the tracker watches only the InstalledPack table.
        return new TableTracker(this, shadowTablesMap, hashMap, "InstalledPack");
    }

    @Override
    public final SupportHelper d(Source configuration) {
        ColorHolder helperCallback = new ColorHolder(configuration, new OpenCallback(9, this));
        Context context = (Context) configuration.context;
        // Every open uses the same file name, so all instances share one database file.
        return new FrameworkHelper(context, "AppDatabase.db", helperCallback);
    }

    @Override
    public final List e(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final ViewBindingProperty getInstalledPackDao() {
        ViewBindingProperty viewHolder$delegate;
        // Double-checked creation: the fast path avoids locking, and the check inside the lock
        // prevents a second instance.
        if (this.installedPackDao != null) {
            return this.installedPackDao;
        }

        synchronized(this) {

            if (this.installedPackDao == null) {
                this.installedPackDao = new ViewBindingProperty(this);
            }

            viewHolder$delegate = this.installedPackDao;
        }

        return viewHolder$delegate;
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final Map i() {
        HashMap typeConvertersMap = new HashMap();
        // Lists the data object class with an empty list of type converters.
        typeConvertersMap.put(ViewBindingProperty.class, Collections.emptyList());
        return typeConvertersMap;
    }
}
