/*
 * One Function2 serves two lists by switching on kind. Both items must have the type the kind
 * implies, or the casts throw ClassCastException.
 */
package unnamed;

import androidx.documentfile.provider.DocumentFile;

import kotlin.jvm.functions.Function2;

/**
 * "Same item" test of a list, by kind: 9 compares server packs by id, 14 transfer files by Uri.
 */
public final class ItemCallbackFactory implements Function2<Object, Object, Boolean> {
    public final int kind;

    public ItemCallbackFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object oldItem, Object newItem) {
        if (this.kind == 9) {
            return ((ServerPack) oldItem).id.equals(((ServerPack) newItem).id);
        }
        // Every kind other than 9 lands here, so any such kind compares DocumentFile Uris.
        return ((DocumentFile) oldItem).getUri().equals(((DocumentFile) newItem).getUri());
    }
}
