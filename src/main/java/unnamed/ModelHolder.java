/*
 * Wraps a Model as a DataHolderBase and rejects a null model at construction with Kotlin's
 * parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A frame animation of a theme archive, described by a .json file.
 */
public final class ModelHolder extends DataHolderBase {
    public final Model model;

    public ModelHolder(Model model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
    }
}
