/*
 * Queries the content providers that answer the emoji font action and takes the first one
 * belonging to a system app. It builds a FontRequest from that provider's authority, package and
 * signing certificates, and wraps the request in a FontMetadataLoader. The loader is kept in
 * metadataLoader, typed as Object.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;

import androidx.core.provider.FontRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Finds the system's emoji font provider and makes the loader for its font.
 */
public final class EmojiConfigFactory {
    public final Object metadataLoader;

    private EmojiConfigFactory(Object metadataLoader) {
        this.metadataLoader = metadataLoader;
    }

    /**
     * Null when no system app provides the emoji font.
     */
    public static EmojiConfigFactory create(Context context) {
        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            return null;
        }
        List<ResolveInfo> providers = pm.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        for (ResolveInfo info : providers) {
            ProviderInfo provider = info.providerInfo;
            // Providers without application info, or not installed as system apps, are skipped, so
            // only preinstalled packages can supply the font.
            if (provider == null || provider.applicationInfo == null
                    || (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                continue;
            }
            try {
                // Every signing certificate of the package goes into one list, which FontRequest
                // receives as a single set of accepted certificates.
                Signature[] signatures = pm.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES).signatures;
                List<byte[]> certs = new ArrayList<>();
                for (Signature signature : signatures) {
                    certs.add(signature.toByteArray());
                }
                FontRequest request = new FontRequest(provider.authority, provider.packageName,
                        "emojicompat-emoji-font", Collections.singletonList(certs));
                // Returns on the first qualifying provider; later ones are not considered.
                return new EmojiConfigFactory(new FontMetadataLoader(context, request));
            } catch (PackageManager.NameNotFoundException e) {
                // If the package cannot be found between the query and this lookup, the method
                // returns null rather than trying the next provider.
                return null;
            }
        }
        return null;
    }
}
