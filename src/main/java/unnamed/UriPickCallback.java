/*
 * Handles the list of URIs picked in the import screen and starts installing them as packs.
 * onActivityResult and onValue share one path, so both ways of delivering a result behave the
 * same. A non-empty list is handed whole to a single install task launched in the activity's view
 * model scope.
 */
package unnamed;

import com.zentano.terlauncher.ui.activities.ImportActivity;

import java.util.List;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class UriPickCallback implements ValueCallback3, ActivityResultCallback {
    public final ImportActivity activity;

    public UriPickCallback(ImportActivity importActivity) {
        this.activity = importActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Results from the activity-result API go through the same handling as direct values.
        onValue(result);
    }

    @Override
    public final void onValue(Object obj) {
        // The value must be a List; any other type fails here with a ClassCastException.
        List list = (List) obj;
        Platform directScope = ImportActivity.viewBindingFactory;
        // A null list fails this check before the view model is touched.
        Intrinsics.checkNotNullParameter(list, "uris");
        PackInstallViewModel viewModel = this.activity.getViewModel();
        // An empty selection starts nothing. Otherwise one UriBatchInstallTask takes the whole
        // list on the IO dispatcher.
        if (!list.isEmpty()) {
            // Launching in the view model's scope cancels the install when that view model is
            // cleared.
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new UriBatchInstallTask(viewModel, list, null));
        }
    }
}
