/*
 * Holds the texture file of a modded item. The static subclass adds nothing. The animated subclass
 * adds a frame count and each frame's duration in milliseconds, both fixed at construction.
 */
package com.fensaza.native_api;

import java.io.File;

/**
 * The texture a JS mod gave an item: a still image file, or an animation strip with its frame
 * count and frame time. Built by the native library.
 */
public abstract class ModTextureInfo {
    /**
     * Set once by the protected constructor. Both subclasses pass their file through it, so
     * getFile works the same for either kind.
     */
    private final File file;

    protected ModTextureInfo(File file) {
        this.file = file;
    }

    public final File getFile() {
        return this.file;
    }

    public static final class StaticModTextureInfo extends ModTextureInfo {
        public StaticModTextureInfo(File file) {
            super(file);
        }
    }

    /**
     * The cycle length follows from the two values: 4 frames at 100 ms each make one pass through
     * the animation last 400 ms.
     */
    public static final class AnimatedModTextureInfo extends ModTextureInfo {
        private final int horizontalFramesCount;
        private final int millisPerFrame;

        public AnimatedModTextureInfo(File file, int horizontalFramesCount, int millisPerFrame) {
            super(file);
            this.horizontalFramesCount = horizontalFramesCount;
            this.millisPerFrame = millisPerFrame;
        }

        public int getHorizontalFramesCount() {
            return this.horizontalFramesCount;
        }

        public int getMillisPerFrame() {
            return this.millisPerFrame;
        }
    }
}
