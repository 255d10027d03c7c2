/*
 * Pairs a chosen tile with its decoded bitmap; both are required and stay fixed for the pair's
 * life.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

/**
 * A tile picked for the selected theme variant together with its decoded image.
 */
public final class TileBitmap {
    public final Tile tile;
    public final Bitmap bitmap;

    public TileBitmap(Tile tile, Bitmap bitmap) {
        // These checks throw at construction, so every TileBitmap holds both a tile and a bitmap.
        Intrinsics.checkNotNullParameter(tile, "tile");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.tile = tile;
        this.bitmap = bitmap;
    }
}
