/*
 * Callback that gets a result Bundle together with the request key it came under.
 */
package unnamed;

import android.os.Bundle;

public interface BundleResultListener {
    void onResultReceived(String requestKey, Bundle result);
}
