package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function1;

/**
 * Small lambdas picked by kind: 7 accepts the visible log files (name starting "visible_log_");
 * 0, 3, 5 and 8 are the view-model initializers of the about, export, shared file-transfer and
 * import screens, which build their view model for the owner they are given.
 */
public final class Predicate implements Function1 {
    public final int kind;

    public Predicate(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 7:
                return ((File) value).getName().startsWith("visible_log_");
            case 0:
                return ViewModelFactory.construct(AboutProgramViewModel.class, value);
            case 3:
                return ViewModelFactory.construct(ExportToolsViewModel.class, value);
            case 5:
                return ViewModelFactory.construct(SharedFileTransferViewModel.class, value);
            default:
                return ViewModelFactory.construct(PackInstallViewModel.class, value);
        }
    }
}
