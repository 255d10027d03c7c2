/*
 * Supplies local and remote version numbers for a named module, given a context.
 */
package unnamed;

import android.content.Context;

public interface ModuleVersionPolicy {

    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(
            Context context, String moduleId, boolean isRequiredVersionDefined);

}
