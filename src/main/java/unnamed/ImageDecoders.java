/*
 * Decodes one archive entry according to its holder type and returns a factory for its drawable.
 * The instanceof checks run in order. Animations and layer stacks resolve their named parts
 * through archive and call loadImage on each, so the whole tree of factories is built up front.
 * Still images are decoded once here, while GIFs are decoded again on every invoke.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a theme archive entry into a drawable factory: an AppCallback whose invoke() returns a new
 * Drawable (or a state map, see PressedStateDrawable) each time. Bitmaps are decoded once, here.
 */
public final class ImageDecoders {
    private ImageDecoders() {
    }

    public static AppCallback loadImage(DataHolderBase holder, Context context, ResourceArchive archive) {
        Intrinsics.checkNotNullParameter(holder, "file");
        Intrinsics.checkNotNullParameter(context, "context");
        final Resources resources = context.getResources();
        // The first commit's BitmapDrawableFactory draws them: png (0) and webp (1) unfiltered, and a
        // nine-patch (2) from the black markers of its one-pixel border.
        if (holder instanceof PlainHolder) {
            return new BitmapDrawableFactory(context, decodeBitmap(((PlainHolder) holder).bytes), 0);
        }
        if (holder instanceof RawBytesHolder) {
            return new BitmapDrawableFactory(context, decodeBitmap(((RawBytesHolder) holder).bytes), 1);
        }
        if (holder instanceof ByteArrayHolder) {
            return new BitmapDrawableFactory(context, decodeBitmap(((ByteArrayHolder) holder).bytes), 2);
        }
        if (holder instanceof BinaryHolder) {
            final byte[] bytes = ((BinaryHolder) holder).bytes;
            // Only the bytes are captured. Each invoke makes a new GifDrawable, so a bad GIF fails
            // then rather than at load time.
            return () -> {
                try {
                    return new GifDrawable(bytes);
                } catch (IOException e) {
                    throw new IllegalArgumentException("Can't decode gif", e);
                }
            };
        }
        if (holder instanceof ModelHolder) {
            Model model = ((ModelHolder) holder).model;
            ArrayList frames = new ArrayList();
            for (String name : (List<String>) model.frames) {
                // Each frame name must resolve in archive, and nested models or layer lists load
                // the same way. For example, frames ["a.png", "b.png"] with frameDuration 80 loop
                // every 160 ms.
                frames.add(loadImage(archive.getFile(name), context, archive));
            }
            return new FrameAnimationDrawable(frames, model.frameDuration);
        }
        if (holder instanceof DataHolder) {
            ComplianceDataModel model = ((DataHolder) holder).data;
            final ArrayList layers = new ArrayList();
            for (String name : (List<String>) model.layers) {
                layers.add(loadImage(archive.getFile(name), context, archive));
            }
            // Layer factories are called on every invoke, and the first name in layers is drawn at
            // the bottom.
            return () -> {
                Drawable[] drawables = new Drawable[layers.size()];
                for (int i = 0; i < drawables.length; i++) {
                    drawables[i] = ResourceContainer.toDrawable(((AppCallback) layers.get(i)).invoke());
                }
                return new LayerDrawable(drawables);
            };
        }
        // Any holder type not matched above is rejected here.
        throw new IllegalArgumentException("Unsupported theme image: " + holder.getClass().getName());
    }

    private static Bitmap decodeBitmap(byte[] bytes) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inScaled false keeps the image's own pixel size instead of scaling it to the screen
        // density.
        options.inScaled = false;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (bitmap == null) {
            // decodeByteArray returns null for bytes it can't decode, and that null becomes this
            // exception.
            throw new IllegalArgumentException("Can't decode image");
        }
        return bitmap;
    }
}
