/*
 * Produces a Drawable from a bitmap when invoked, with the kind of drawable chosen by the style
 * given at construction. Styles 0 and 1 both wrap the bitmap in an unfiltered BitmapDrawable. Any
 * other style treats the bitmap as a nine-patch source. It reads marker pixels from the top row
 * and left column to find stretch ranges, crops off the one-pixel border, and builds a chunk so
 * that NinePatchDrawable can stretch the cropped image.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.NinePatchDrawable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapDrawableFactory implements AppCallback {
    public final int style;
    public final Context context;
    public final Bitmap bitmap;

    public BitmapDrawableFactory(Context context, Bitmap bitmap, int style) {
        this.style = style;
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke() {
        switch (this.style) {
            case 0:
                Intrinsics.checkNotNullParameter(this.context, "context");
                BitmapDrawable bitmapDrawable = new BitmapDrawable(this.context.getResources(), this.bitmap);
                // With filtering off, scaling samples the nearest pixel rather than blending
                // neighbours.
                bitmapDrawable.setFilterBitmap(false);
                return bitmapDrawable;
            case 1:
                Intrinsics.checkNotNullParameter(this.context, "context");
                BitmapDrawable drawable = new BitmapDrawable(this.context.getResources(), this.bitmap);
                drawable.setFilterBitmap(false);
                return drawable;
            default:
                Intrinsics.checkNotNullParameter(this.context, "context");
                Bitmap bmp = this.bitmap;
                Intrinsics.checkNotNullParameter(bmp, "bmp");
                Resources res = this.context.getResources();
                Intrinsics.checkNotNullExpressionValue(res, "getResources(...)");

                // Stretchable columns are marked by black pixels in the top row
                int width = bmp.getWidth();
                int start = -1;
                ArrayList<IntRange> xDivs = new ArrayList<>();
                int[] topRow = new int[width];

                bmp.getPixels(topRow, 0, width, 0, 0, width, 1);
                // The two corner pixels (x = 0 and x = width - 1) are skipped, and each stored
                // start is shifted down by one to match the cropped image. For example, with width
                // 10 and markers at x = 3, 4 and 5, the loop sets start to 2 and adds 2 until 6,
                // which is 2..5.
                for (int x = 1; x < width - 1; ++x) {
                    if (topRow[x] == -16777216) {
                        if (start != -1) continue;
                        start = x - 1;
                        continue;
                    }
                    if (start == -1) continue;
                    // until gives start..x-1. Written as first and last, this is an inclusive
                    // start and an exclusive end in cropped coordinates: 2 and 5 cover cropped
                    // pixels 2, 3 and 4.
                    xDivs.add(RangesKt.until(start, x));
                    start = -1;
                }
                if (start != -1) {
                    // A run that is still open at the last inner pixel ends at width - 2, which is
                    // the cropped width, used as the exclusive end.
                    xDivs.add(new IntRange(start, width - 2));
                }
                // Stretchable rows are marked by black pixels in the left column
                int yStart = -1;
                int height = bmp.getHeight();
                ArrayList<IntRange> yDivs = new ArrayList<>();
                int[] leftColumn = new int[height];
                // A stride of 1 and a width of 1 read column 0 from top to bottom into the array.
                bmp.getPixels(leftColumn, 0, 1, 0, 0, 1, height);
                for (int y = 1; y < height - 1; ++y) {
                    if (leftColumn[y] == -16777216) {
                        if (yStart != -1) continue;
                        yStart = y - 1;
                        continue;
                    }
                    if (yStart == -1) continue;
                    yDivs.add(RangesKt.until(yStart, y));
                    yStart = -1;
                }
                if (yStart != -1) {
                    yDivs.add(new IntRange(yStart, height - 2));
                }
                // The source must be at least 3 pixels each way, since Bitmap.createBitmap rejects
                // a crop width or height of zero or less.
                Bitmap bitmap = Bitmap.createBitmap(bmp, 1, 1, bmp.getWidth() - 2, bmp.getHeight() - 2);
                Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                // Build the nine-patch chunk from the stretch regions
                ByteBuffer rawBuffer = ByteBuffer.allocate(xDivs.size() * 8 + 32 + yDivs.size() * 8 + 36);
                ByteOrder byteOrder = ByteOrder.nativeOrder();
                ByteBuffer chunk = rawBuffer.order(byteOrder);
                // Each div count is written as a single byte and is twice the range count, because
                // every range writes two ints.
                chunk.put((byte)1);
                chunk.put((byte)(xDivs.size() * 2));
                chunk.put((byte)(yDivs.size() * 2));
                // The count of 9 here matches the nine ints written after the divs.
                chunk.put((byte)9);
                // All seven header ints are zero, so the padding is zero, which agrees with the
                // empty Rect passed below.
                chunk.putInt(0);
                chunk.putInt(0);
                chunk.putInt(0);
                chunk.putInt(0);
                chunk.putInt(0);
                chunk.putInt(0);
                chunk.putInt(0);
                for (IntRange range : xDivs) {
                    chunk.putInt(range.getFirst());
                    chunk.putInt(range.getLast());
                }
                for (IntRange range : yDivs) {
                    chunk.putInt(range.getFirst());
                    chunk.putInt(range.getLast());
                }
                chunk.putInt(1);
                chunk.putInt(1);
                chunk.putInt(1);
                chunk.putInt(1);
                chunk.putInt(1);
                chunk.putInt(1);
                chunk.putInt(1);
                chunk.putInt(1);
                chunk.putInt(1);
                // The cropped bitmap is used, so div coordinates already exclude the marker
                // border.
                return new NinePatchDrawable(res, bitmap, rawBuffer.array(), new Rect(), null);
            }
    }
}
