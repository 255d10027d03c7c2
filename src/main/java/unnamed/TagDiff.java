/*
 * A shared, stateless function object that inflates tag rows through TagBinding.inflate.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

/**
 * The inflate function of the tag rows of a tag list (TagBinding).
 */
public final class TagDiff implements Function3<LayoutInflater, ViewGroup, Boolean, TagBinding> {
    public static final TagDiff INSTANCE = new TagDiff();

    @Override
    public TagBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        // attachToParent is unboxed, so a null Boolean throws NullPointerException.
        return TagBinding.inflate(inflater, parent, attachToParent);
    }
}
