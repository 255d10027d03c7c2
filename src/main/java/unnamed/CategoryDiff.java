/*
 * A stateless singleton that adapts CategoryBinding.inflate to Function3 so it can be passed as a
 * binding factory. invoke unboxes attachToParent, so a null fails there.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

/**
 * The inflate function of the add window's category icons (CategoryBinding).
 */
public final class CategoryDiff implements Function3<LayoutInflater, ViewGroup, Boolean, CategoryBinding> {
    public static final CategoryDiff INSTANCE = new CategoryDiff();

    @Override
    public CategoryBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return CategoryBinding.inflate(inflater, parent, attachToParent);
    }
}
