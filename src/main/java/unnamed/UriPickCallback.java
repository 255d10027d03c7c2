package unnamed;

import com.zentano.terlauncher.ui.activities.ImportActivity;

import java.util.List;

public final class UriPickCallback implements ValueCallback3 {
    public final ImportActivity activity;

    public UriPickCallback(ImportActivity importActivity) {
        this.activity = importActivity;
    }

    @Override
    public final void onResult(Object obj) {
        List list = (List) obj;
        Platform directScope = ImportActivity.viewBindingFactory;
        Intrinsics.checkNotNullParameter(list, "uris");
        PackInstallViewModel viewModel = this.activity.getViewModel();
        // An empty selection starts nothing. Otherwise one UriBatchInstallTask takes the whole
        // list on BackgroundDispatcher.shared.
        if (!list.isEmpty()) {
            ScopeHandle scope = CoroutineUtils.scopeOf(viewModel);
            DispatcherBase dispatcher = DispatcherDefaults.primary;
            CoroutineUtils.launch(scope, BackgroundDispatcher.shared, null, new UriBatchInstallTask(viewModel, list, null), 2);
        }
    }
}
