/*
 * Finds a backend by name in the discovery service's meta-data and creates its factory class by
 * reflection, through the no-argument constructor.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

/**
 * Finds backend factories declared as "backend:CLASS" meta-data (value: the backend names, comma
 * separated) on the transport discovery service of the app's manifest.
 */
public final class ServiceRegistry {
    public final int kind;
    public final Context context;

    public ServiceRegistry(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    public final CctBackendFactory findFactory(String name) {
        // The meta-data is read again on every call.
        Bundle metadata = readMetadata();
        if (metadata == null) {
            return null;
        }
        for (String key : metadata.keySet()) {
            Object value = metadata.get(key);
            // Values that aren't strings, and keys without the prefix, are skipped.
            if (!(value instanceof String) || !key.startsWith("backend:")) {
                continue;
            }
            // Limit -1 keeps empty pieces, and each piece is trimmed, so a list written as "a, b"
            // still matches name b.
            for (String backend : ((String) value).split(",", -1)) {
                if (backend.trim().equals(name)) {
                    try {
                        // substring(8) drops the 8-character "backend:" prefix to get the class
                        // name. The first matching entry wins.
                        return (CctBackendFactory) Class.forName(key.substring(8)).getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException | ClassCastException e) {
                        // A missing class, no no-argument constructor, a constructor that throws,
                        // or a class that isn't a CctBackendFactory all return null instead of
                        // throwing.
                        return null;
                    }
                }
            }
        }
        return null;
    }

    private Bundle readMetadata() {
        try {
            PackageManager pm = this.context.getPackageManager();
            if (pm == null) {
                return null;
            }
            ServiceInfo info = pm.getServiceInfo(new ComponentName(this.context,
                    "com.google.android.datatransport.runtime.backends.TransportBackendDiscovery"), PackageManager.GET_META_DATA);
            // metaData is null when the service declares none.
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
