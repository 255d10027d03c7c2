/*
 * On each activity creation, requires a non-null activity, then lets androidx's ReportFragment
 * inject itself so it reports that activity's lifecycle events.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedHandler extends ActivityCallbacksBase {

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    NullChecks.checkParameterNotNull(activity, "activity");

    androidx.lifecycle.ReportFragment.injectIfNeededIn(activity);
  }
}
