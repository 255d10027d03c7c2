/*
 * The copy constructor snapshots every field, so the caller may go on changing the original.
 */
package unnamed;

import android.content.res.Configuration;

/**
 * A copy of a Configuration taken when it was supplied, unaffected by later changes to it.
 */
public final class ConfigurationHolder {
    public final Configuration configuration;

    public ConfigurationHolder(Configuration configuration) {
        this.configuration = new Configuration(configuration);
    }
}
