/*
 * Holds unrelated static helpers: a NULL marker object, a parallelism argument check, setup of a
 * sequence iterator, hex digit parsing, and a seek bar thumb drawable built in code. The marker is
 * the only state kept.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;

/**
 * Static helpers the decompiled code gathers under one name: kotlinx-coroutines internals (the
 * NULL state marker, the parallelism check), starting a sequence builder, hex digits and the cheat
 * menu's seek bar thumb.
 */
public final class CoroutineUtils {
    /** Stands for a null value inside a state flow (kotlinx internal NULL symbol). */
    public static final Object NULL_VALUE = new Object() {
        @Override
        public String toString() {
            // This text only shows when the marker is printed; equality stays Object's identity.
            return "NULL";
        }
    };

    private CoroutineUtils() {
    }

    /** kotlinx checkParallelism: parallelism must be at least 1. */
    public static void checkParallelism(int parallelism) {
        // Example: 0 or -3 throws IllegalArgumentException naming the value, while 1 and up pass.
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    /** Starts the sequence builder block for the iterator state; the state then yields its items. */
    public static Object collect(ScopeState receiver, ScopeState completion, Function2 block) {
        // The iterator built from block is stored as the receiver's delegate; the block runs
        // lazily, only once items are first requested, and the method returns the block itself.
        receiver.delegate = SequencesKt.iterator(block);
        return block;
    }

    /** The value of a hexadecimal digit, or -1 for another character. */
    public static int hexDigitValue(char c) {
        // Example: '7' gives 7, 'b' and 'B' give 11, and 'g' gives -1.
        return Character.digit(c, 16);
    }

    /** The cheat menu's seek bar thumb: a plain light rectangle. */
    public static Drawable getSeekBarThumb(Context context) {
        // Sizes are in dp, turned into pixels and truncated: at density 1.75 the stroke is 3 px
        // (3.5 truncated) and the thumb is 28 by 49 px.
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable thumb = new GradientDrawable();
        thumb.setShape(GradientDrawable.RECTANGLE);
        thumb.setColor(Color.rgb(0xE0, 0xE0, 0xE0));
        thumb.setStroke((int) (2 * density), Color.rgb(0x30, 0x30, 0x30));
        thumb.setSize((int) (16 * density), (int) (28 * density));
        return thumb;
    }
}
