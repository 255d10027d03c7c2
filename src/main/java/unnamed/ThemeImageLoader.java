/*
 * Loads theme images from a ResourceArchive by name, trying several naming forms in turn.
 * loadThemeImage first tries the exact file, then a normal/pressed state pair via loadStateImage,
 * then numbered frames name_1, name_2 and so on, and finally numbered state pairs, wrapping any
 * sequence in a FrameAnimationDrawable. Decode exceptions are swallowed and count as a missing
 * file, so a broken file makes the search move on rather than fail. loadFrameSequence and
 * parseIndexableImageData reuse these steps to build lists.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Утилита загрузки тематических изображений: одиночных,
 * пар normal/pressed и пронумерованных последовательностей кадров.
 */
public final class ThemeImageLoader {
    public static final ThemeImageLoader INSTANCE = new ThemeImageLoader();

    /**
     * Returns the first form that yields something, else null. Example: with only btn_1 and btn_2
     * in the archive, btn and its state pair are missing, so the result animates those two frames;
     * if btn_2 is missing or fails to decode, only btn_1 is used.
     */
    public static AppCallback loadThemeImage(String resourceName, Context context, ResourceArchive themeImagesStorage) {
        Intrinsics.checkNotNullParameter(resourceName, "name");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(themeImagesStorage, "themeImagesStorage");

        AppCallback drawable;

        // A decode exception here is treated like an absent file, so the state-pair form is tried
        // next.
        DataHolderBase directFile = themeImagesStorage.getFileOrNull(resourceName);
        if (directFile != null) {
            try {
                drawable = ImageDecoders.loadImage(directFile, context, themeImagesStorage);
            } catch (Exception ignored) {
                drawable = null;
            }
        } else {
            drawable = null;
        }
        if (drawable != null) {
            return drawable;
        }

        drawable = loadStateImage(resourceName, context, themeImagesStorage);
        if (drawable != null) {
            return drawable;
        }

        ArrayList list = new ArrayList();
        for (int i = 1; ; i++) {
            DataHolderBase file = themeImagesStorage.getFileOrNull(resourceName + "_" + i);
            AppCallback decoded = null;
            if (file != null) {
                try {
                    decoded = ImageDecoders.loadImage(file, context, themeImagesStorage);
                } catch (Exception ignored) {
                    decoded = null;
                }
            }
            if (decoded == null) {
                // The state-pair sequence is tried only when not even name_1 decoded as a plain
                // frame; once plain frames exist, they win.
                if (list.isEmpty()) {
                    list = null;
                }
                if (list == null) {
                    list = new ArrayList();
                    // Numbered state pairs are read from index 1 up to the first index with no
                    // normal file or a failed decode.
                    for (int j = 1; ; j++) {
                        AppCallback stateImage = loadStateImage(resourceName + "_" + j, context, themeImagesStorage);
                        if (stateImage == null) {
                            if (list.isEmpty()) {
                                list = null;
                            }
                            if (list != null) {
                                break;
                            }
                            list = null;
                            break;
                        }
                        list.add(stateImage);
                    }
                }
                if (list != null) {
                    return new FrameAnimationDrawable(list);
                }
                return null;
            }
            list.add(decoded);
        }
    }

    /**
     * Returns null when there is no normal file, even if a pressed file exists. With only the
     * normal file, that image is passed to a TaskRunner. With both files, each must decode, and
     * they are paired in a PressedStateDrawable with the normal image first.
     */
    public static AppCallback loadStateImage(String resourceName, Context context, ResourceArchive archive) {
        AppCallback normalDrawable;
        AppCallback pressedDrawable;

        DataHolderBase normalFile = archive.getFileOrNull(CrashlyticsLogger.withSuffix(resourceName, "_normal"));
        if (normalFile == null) {
            return null;
        }
        DataHolderBase pressedFile = archive.getFileOrNull(resourceName + "_pressed");
        if (pressedFile == null) {
            AppCallback normalDrawableOrNull;
            try {
                normalDrawableOrNull = ImageDecoders.loadImage(normalFile, context, archive);
            } catch (Exception ignored) {
                normalDrawableOrNull = null;
            }
            if (normalDrawableOrNull != null) {
                return new TaskRunner(19, normalDrawableOrNull);
            }
            return null;
        }
        // The images are decoded normal first, then pressed; a failure of either discards the pair
        // instead of falling back to the normal image alone.
        DataHolderBase[] files = {normalFile, pressedFile};
        ArrayList decodedDrawables = new ArrayList(2);
        int i = 0;
        while (true) {
            if (i < 2) {
                DataHolderBase file = files[i];
                AppCallback decoded = null;
                try {
                    decoded = ImageDecoders.loadImage(file, context, archive);
                } catch (Exception ignored) {
                }
                if (decoded == null) {
                    return null;
                }
                decodedDrawables.add(decoded);
                i++;
            } else {
                normalDrawable = (AppCallback) decodedDrawables.get(0);
                pressedDrawable = (AppCallback) decodedDrawables.get(1);
                break;
            }
        }
        return new PressedStateDrawable(normalDrawable, 5, (AppCallback) pressedDrawable);
    }

    /**
     * Reads plain numbered frames only, from baseName_1 up to the first missing or undecodable
     * index, so a gap ends the list early; returns null when the first frame is absent and never
     * returns an empty list.
     */
    public static ArrayList loadFrameSequence(String baseName, Context context, ResourceArchive archive) {
        ArrayList frames = new ArrayList();
        int index = 1;
        while (true) {
            DataHolderBase frameFile = archive.getFileOrNull(baseName + "_" + index);
            AppCallback frame;
            if (frameFile != null) {
                try {
                    frame = ImageDecoders.loadImage(frameFile, context, archive);
                } catch (Exception ignored) {
                    frame = null;
                }
            } else {
                frame = null;
            }
            if (frame == null) {
                if (frames.isEmpty()) {
                    return null;
                }
                return frames;
            }
            frames.add(frame);
            index++;
        }
    }

    /**
     * The images of an indexable name: name itself (or its state pair) first, then name_1,
     * name_2 and so on up to the first missing index, each loaded like loadThemeImage. Returns
     * null when there is none.
     */
    public static ArrayList parseIndexableImageData(String baseName, Context context, ResourceArchive archive) {
        ArrayList images = new ArrayList();
        DataHolderBase file = archive.getFileOrNull(baseName);
        AppCallback image = null;
        if (file != null) {
            try {
                image = ImageDecoders.loadImage(file, context, archive);
            } catch (Exception ignored) {
                image = null;
            }
        }
        if (image == null) {
            image = loadStateImage(baseName, context, archive);
        }
        if (image != null) {
            images.add(image);
        }
        // Since each index goes through loadThemeImage, a numbered entry can itself be an
        // animation built from its own numbered files, such as name_1_1.
        for (int index = 1; ; index++) {
            AppCallback indexed = loadThemeImage(baseName + "_" + index, context, archive);
            if (indexed == null) {
                break;
            }
            images.add(indexed);
        }
        return images.isEmpty() ? null : images;
    }
}
