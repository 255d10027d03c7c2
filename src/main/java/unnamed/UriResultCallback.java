package unnamed;

import android.net.Uri;

import com.zentano.terlauncher.ui.activities.ImportSourceActivity;
import com.zentano.terlauncher.ui.activities.TerrariaTransferActivity;

public final class UriResultCallback implements ValueCallback3, ReferenceProvider {
    // Selects which target type and handler this callback forwards to
    public final int classId;
    public final Object listener;

    public UriResultCallback(int i, Object obj) {
        this.classId = i;
        this.listener = obj;
    }

    @Override
    public final AdaptedFunction asReference() {
        switch (this.classId) {
            case 0:
                return new AdaptedFunction(1, (LogExportHost) this.listener, LogExportHost.class, "onSystemLogFilePicked", "onSystemLogFilePicked(Landroid/net/Uri;)V", 0);
            case 1:
                return new AdaptedFunction(1, (ImportSourceActivity) this.listener, ImportSourceActivity.class, "onOpenDocumentResult", "onOpenDocumentResult(Landroid/net/Uri;)V", 0);
            case 2:
                return new AdaptedFunction(1, (PackDetailsViewModel) this.listener, PackDetailsViewModel.class, "onPackFileChosen", "onPackFileChosen(Landroid/net/Uri;)V", 0);
            default:
                return new AdaptedFunction(1, (TerrariaTransferActivity) this.listener, TerrariaTransferActivity.class, "onTerrariaDirChosen", "onTerrariaDirChosen(Landroid/net/Uri;)V", 0);
        }
    }

    @Override
    public final void onValue(Object obj) {
        Uri uri = (Uri) obj;
        switch (this.classId) {
            case 0:
                LogExportHost logExportHost = (LogExportHost) this.listener;
                if (uri != null) {
                    LaunchScope logScope = CoroutineLauncher.scopeOf(logExportHost);
                    TaskDispatcher logDispatcher = DispatcherRegistry.defaultDispatcher;
                    CoroutineLauncher.launch(logScope, BackgroundContext.INSTANCE, null, new LogcatExporter(logExportHost, uri, null), 2);
                    return;
                }
                return;
            case 1:
                BindingFactory bindingFactory = ImportSourceActivity.viewBindingFactory;
                ImportOption importOption = (ImportOption) ((ImportSourceActivity) this.listener).getViewModel().options.getValue();
                if (importOption != null) {
                    if (importOption instanceof FirstImportOption) {
                        ((ValueHandler) ((FirstImportOption) importOption).callback).invoke(uri);
                        return;
                    }
                    if (importOption instanceof SecondImportOption) {
                        ((ValueHandler) ((SecondImportOption) importOption).callback).invoke(uri);
                        return;
                    } else if (importOption instanceof ThirdImportOption) {
                        ((ValueHandler) ((ThirdImportOption) importOption).callback).invoke(uri);
                        return;
                    } else if (importOption instanceof FourthImportOption) {
                        ((ValueHandler) ((FourthImportOption) importOption).callback).invoke(uri);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 2:
                PackDetailsViewModel packDetailsViewModel = (PackDetailsViewModel) this.listener;
                if (uri != null) {
                    LaunchScope packScope = CoroutineLauncher.scopeOf(packDetailsViewModel);
                    TaskDispatcher packDispatcher = DispatcherRegistry.defaultDispatcher;
                    CoroutineLauncher.launch(packScope, BackgroundContext.INSTANCE, null, new PackFileChosen(packDetailsViewModel, uri, null), 2);
                    return;
                }
                return;
            default:
                int i = TerrariaTransferActivity.DEFAULT_INDEX;
                Object value = ((TerrariaTransferActivity) this.listener).getViewModel().selectedDirectory.getValue();
                PickDirectoryAction pickDirectoryAction = value instanceof PickDirectoryAction ? (PickDirectoryAction) value : null;
                if (pickDirectoryAction != null) {
                    ((ValueHandler) pickDirectoryAction.callback).invoke(new ResultHolder(uri));
                    return;
                }
                return;
        }
    }

    public final boolean equals(Object obj) {
        switch (this.classId) {
            case 0:
                if (!(obj instanceof ValueCallback3) || !(obj instanceof ReferenceProvider)) {
                    return false;
                }
                return asReference().equals(((ReferenceProvider) obj).asReference());
            case 1:
                if (!(obj instanceof ValueCallback3) || !(obj instanceof ReferenceProvider)) {
                    return false;
                }
                return asReference().equals(((ReferenceProvider) obj).asReference());
            case 2:
                if (!(obj instanceof ValueCallback3) || !(obj instanceof ReferenceProvider)) {
                    return false;
                }
                return asReference().equals(((ReferenceProvider) obj).asReference());
            default:
                if (!(obj instanceof ValueCallback3) || !(obj instanceof ReferenceProvider)) {
                    return false;
                }
                return asReference().equals(((ReferenceProvider) obj).asReference());
        }
    }

    public final int hashCode() {
        switch (this.classId) {
            case 0:
                return asReference().hashCode();
            case 1:
                return asReference().hashCode();
            case 2:
                return asReference().hashCode();
            default:
                return asReference().hashCode();
        }
    }
}
