/*
 * Returns the absolute path of File(""), which resolves against the process working directory, so
 * the result is that directory.
 */
package com.fensaza.native_callbacks;

import android.content.Context;

import androidx.annotation.Keep;

import com.zentano.terlauncher.App;

import java.io.File;

import unnamed.AppComponentProvider;
import unnamed.NullChecks;
import unnamed.ServicePacksUtils;

public final class ServicePacks {

    @Keep
    public static final String getTlModFolder() {
        final Context context = App.applicationContext;
        ((ServicePacksUtils) AppComponentProvider
                .get(context)
                .getComponent()
                .servicePacksUtils.getValue()).getClass();
        String absolutePath = new File("").getAbsolutePath();
        NullChecks.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        return absolutePath;
    }
}
