/*
 * Collects unrelated static helpers: aliases of Markwon's core render keys, so span factories read
 * the same values the core plugin stores; thin builders for shared flows and serial descriptors;
 * and a drawable scaler that keeps pixels sharp.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import io.noties.markwon.Prop;
import io.noties.markwon.core.CoreProps;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Static helpers and keys: the Markdown render properties of the span factories (Markwon's core
 * props), shared event flows, serial descriptors, and scaling a theme drawable to a view's width.
 */
public final class ComponentFields {
    public static final Prop<Integer> LEVEL = CoreProps.HEADING_LEVEL;
    public static final Prop<String> TEXT = CoreProps.CODE_BLOCK_INFO;
    public static final Prop<CoreProps.ListItemType> LIST_TYPE = CoreProps.LIST_ITEM_TYPE;
    public static final Prop<Integer> BULLET_LEVEL = CoreProps.BULLET_LIST_ITEM_LEVEL;
    public static final Prop<Integer> ITEM_NUMBER = CoreProps.ORDERED_LIST_ITEM_NUMBER;

    private ComponentFields() {
    }

    /** A shared flow; the last argument is a caller's unused flag word. */
    public static <T> MutableSharedFlow<T> sharedFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int unusedFlags) {
        return SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }

    public static SerialDescriptor buildDescriptor(String serialName, SerialKind kind, Object[] typeParameters, Function1 builderAction) {
        // The copy turns the Object array into a SerialDescriptor array, and an element of any
        // other type throws ArrayStoreException.
        SerialDescriptor[] parameters = new SerialDescriptor[typeParameters.length];
        System.arraycopy(typeParameters, 0, parameters, 0, typeParameters.length);
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, parameters, builderAction);
    }

    /**
     * The drawable scaled to width, keeping its aspect ratio, with sharp pixels; drawables without
     * a bitmap or a size are returned as they are.
     */
    public static Drawable scaleToWidth(Drawable drawable, int width) {
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // The input comes back unchanged for non-bitmap drawables, for a target width of zero or
        // less, and for drawables reporting no intrinsic size, such as -1.
        if (!(drawable instanceof BitmapDrawable) || width <= 0 || intrinsicWidth <= 0 || intrinsicHeight <= 0) {
            return drawable;
        }
        // The height keeps the aspect ratio, so 16x32 scaled to width 48 gives 96. It is at least
        // 1, so a very wide image never rounds to zero.
        int height = Math.max(1, Math.round(intrinsicHeight * (width / (float) intrinsicWidth)));
        // Passing false picks nearest-neighbour sampling, so pixel edges stay hard.
        Bitmap scaled = Bitmap.createScaledBitmap(((BitmapDrawable) drawable).getBitmap(), width, height, false);
        // The system resources set the new drawable's density.
        BitmapDrawable result = new BitmapDrawable(Resources.getSystem(), scaled);
        // Without this, drawing at another size would smooth the pixels again.
        result.setFilterBitmap(false);
        return result;
    }
}
