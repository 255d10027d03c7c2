/*
 * Combines image decoding helpers, byte-string helpers, a Glide loader for ImageViews and several
 * small interface implementations chosen by an int type. The static helpers turn files, streams,
 * resources and raw bytes into BitmapDrawables. The GIF loaders try GIF decoding first and fall
 * back to a still bitmap. The noFilter flag turns off bitmap filtering and, for file and stream
 * decoding, also density scaling. Instance methods such as create, createComponent and readJson
 * switch on type to choose their behaviour, and the shared TYPE_ constants differ only in that
 * value.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.Log;
import android.widget.ImageView;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Preconditions;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.zentano.terlauncher.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifIOException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every instance implements all eight interfaces. Methods that do not read type behave the same on
 * every instance.
 */
public class MediaFactory implements DataFetcher, SessionCreator, Preference.SummaryProvider, ComponentCreator, BytesDecoder, JsonObjectReader, CacheFileStore, ComponentFilter {
    /** The image helpers' object (a Kotlin object's INSTANCE), the receiver of createSpriteAnimation. */
    public static MediaFactory instance = new MediaFactory(0);
    public static MediaFactory fallback;
    /**
     * Read only by create, createComponent and readJson, which pick their branch from it.
     */
    public final int type;

    public static final MediaFactory TYPE_1 = new MediaFactory(1);
    public static final MediaFactory TYPE_2 = new MediaFactory(2);
    public static final MediaFactory TYPE_3 = new MediaFactory(3);
    public static final MediaFactory TYPE_4 = new MediaFactory(4);
    public static final MediaFactory TYPE_5 = new MediaFactory(5);
    public static final MediaFactory TYPE_6 = new MediaFactory(6);
    public static final MediaFactory TYPE_7 = new MediaFactory(7);
    public static final MediaFactory TYPE_8 = new MediaFactory(8);
    public static final MediaFactory TYPE_9 = new MediaFactory(9);
    public static final MediaFactory TYPE_10 = new MediaFactory(10);
    public static final MediaFactory TYPE_11 = new MediaFactory(11);

    public MediaFactory(int type) {
        this.type = type;
    }

    @Override
    public Object fromBytes(byte[] bytes) {
        // ByteArrayInputStream wraps the array without copying it, so later writes to bytes show
        // through the stream.
        return new ByteArrayInputStream(bytes);
    }

    public static ImmutableBytes stringToByteString(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // The text is encoded as UTF-8, and the source string is also kept in utf8 next to the
        // encoded bytes.
        byte[] data = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(data, "this as java.lang.String).getBytes(charset)");
        ImmutableBytes byteString = new ImmutableBytes(data);
        byteString.utf8 = str;
        return byteString;
    }

    @Override
    public void store(CacheKey key, ViewBindingProperty bytes) {}

    @Override
    public File fileFor(CacheKey key) {
        return null;
    }

    /**
     * Wraps the bitmap using the context's resources so that density comes from the device.
     */
    public static BitmapDrawable bitmapToDrawable(Context context, Bitmap bitmap, boolean noFilter) {
        Intrinsics.checkNotNullParameter(context, "context");
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        // With filtering off, pixels keep hard edges when the drawable is scaled, which suits
        // pixel art.
        if (noFilter) {
            drawable.setFilterBitmap(false);
        }
        return drawable;
    }

    public static BitmapDrawable fileToDrawable(Context context, File file, boolean noFilter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(file, "file");
        // noFilter is inverted into inScaled, so unfiltered images are decoded at their stored
        // pixel size with no density scaling. A null bitmap, meaning undecodable, gives a null
        // drawable.
        Bitmap bitmap = decodeFile(file, !noFilter);
        return bitmap != null ? bitmapToDrawable(context, bitmap, noFilter) : null;
    }

    public static BitmapDrawable streamToDrawable(Context context, InputStream imageStream, boolean noFilter) {
        Intrinsics.checkNotNullParameter(imageStream, "imageStream");
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inScaled = !noFilter;
        Bitmap bitmap = BitmapFactory.decodeStream(imageStream, null, opts);
        return bitmap != null ? bitmapToDrawable(context, bitmap, noFilter) : null;
    }

    public static BitmapDrawable resourceToDrawable(Context context, int resource) {
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Resources are always decoded unscaled and wrapped with filtering off, giving pixel-exact
        // bitmaps regardless of the resource's density folder.
        opts.inScaled = false;
        Bitmap bitmap = BitmapFactory.decodeResource(resources, resource, opts);
        return bitmap != null ? bitmapToDrawable(context, bitmap, true) : null;
    }

    public static Bitmap decodeFile(File file, boolean inScaled) {
        Intrinsics.checkNotNullParameter(file, "file");
        String str = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(str, "getAbsolutePath(...)");
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inScaled = inScaled;
        return BitmapFactory.decodeFile(str, opts);
    }

    /**
     * Tries GIF first. On GifIOException the same bytes are decoded as a still bitmap, and the
     * result is null when neither decoder accepts them. Other IOExceptions propagate.
     */
    public static Drawable loadGifFromBytes(Context context, byte[] bytes) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        Drawable drawable = null;
        try {
            GifDrawable gif = new GifDrawable(bytes);
            drawable = gif;
            gif.setFilterBitmap(false);
        } catch (GifIOException ignored) {
            int size = bytes.length;
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inScaled = false;
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, size, opts);
            if (bitmap != null) {
                drawable = bitmapToDrawable(context, bitmap, true);
            }
        }
        return drawable;
    }

    public static Drawable loadGifFromFile(Context context, File file) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(file, "file");
        Drawable drawable = null;
        try {
            GifDrawable gif = new GifDrawable(file);
            drawable = gif;
            gif.setFilterBitmap(false);
        } catch (GifIOException ignored) {
            // The fallback goes through fileToDrawable with noFilter true, so still images from
            // files are likewise unscaled and unfiltered.
            drawable = fileToDrawable(context, file, true);
        }
        return drawable;
    }

    public static Drawable loadGifFromStream(Context context, InputStream stream) throws IOException {
        Intrinsics.checkNotNullParameter(stream, "stream");
        Drawable drawable = null;
        // The whole stream is read into memory first because the GIF attempt consumes it. The
        // fallback decodes from a fresh ByteArrayInputStream over the same bytes.
        byte[] bytes = StreamUtils.readBytes(stream);
        try {
            GifDrawable gif = new GifDrawable(bytes);
            drawable = gif;
            gif.setFilterBitmap(false);
        } catch (GifIOException ignored) {
            drawable = streamToDrawable(context, new ByteArrayInputStream(bytes), true);
        }
        return drawable;
    }

    public static ImmutableBytes hexToBytes(String hex) {
        // Odd lengths are rejected before anything is allocated. Each character pair becomes one
        // byte, with the first digit shifted four bits. If the digit values for "1f" are 1 and 15,
        // the byte is (1 << 4) + 15 = 31.
        if (hex.length() % 2 != 0) throw new IllegalArgumentException("Unexpected hex string: ".concat(hex));
        byte[] result = new byte[hex.length() / 2];
        int index = 0;
        while (true) {
            int i = index;
            // The loop ends by returning once every slot is filled, so an empty string gives an
            // empty ImmutableBytes.
            if (i >= result.length) return new ImmutableBytes(result);
            int d = CoroutineUtils.hexDigitValue(hex.charAt(i * 2)) << 4;
            result[i] = (byte) (CoroutineUtils.hexDigitValue(hex.charAt((i * 2) + 1)) + d);
            index = i + 1;
        }
    }

    public static ImmutableBytes bytesToByteString(byte[] bytes) {
        ImmutableBytes data = ImmutableBytes.EMPTY;
        int len = bytes.length;
        CommonUtils.checkOffsetAndCount(bytes.length, 0, len);
        AppUtils.checkToIndex(len, bytes.length);
        // Arrays.copyOfRange over the full length makes an independent copy, so later changes to
        // the caller's array do not reach the result.
        byte[] copyOfRange = Arrays.copyOfRange(bytes, 0, len);
        Intrinsics.checkNotNullExpressionValue(copyOfRange, "copyOfRange(...)");
        return new ImmutableBytes(copyOfRange);
    }

    public static AnimationDrawable createSpriteAnimation(MediaFactory mediaFactory, Context context, Bitmap spriteSheet, int columns, int rows, int duration, List visibleFrames, int arrangement) {
        // Bit 32 of arrangement discards visibleFrames so that every row is used. Otherwise only
        // rows whose index appears in the list become frames; the list holds row indices, not
        // frame indices.
        List frames = (arrangement & 32) != 0 ? null : visibleFrames;
        mediaFactory.getClass();
        // Frame size comes from integer division, so leftover pixels at the right and bottom edges
        // are dropped. For example, a 100x64 sheet with 3 columns and 2 rows gives 33x32 frames.
        int h = spriteSheet.getHeight() / rows;
        int w = spriteSheet.getWidth() / columns;
        // One pixel buffer is reused for every frame, because each frame's pixels are copied into
        // a new bitmap before the next read.
        int[] buffer = new int[w * h];
        AnimationDrawable drawable = new AnimationDrawable();

        for (int row = 0; row < rows; ++row) {
            if (frames == null || frames.contains(row)) {
                for (int col = 0; col < columns; ++col) {
                    // Frames are added row by row and left to right within a row, all with the
                    // same duration. Each frame is unfiltered.
                    spriteSheet.getPixels(buffer, 0, w, col * w, row * h, w, h);
                    Bitmap cropped = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(cropped, "createBitmap(...)");
                    cropped.setPixels(buffer, 0, w, 0, 0, w, h);
                    Drawable frameDrawable = bitmapToDrawable(context, cropped, true);
                    drawable.addFrame(frameDrawable, duration);
                }
            }
        }

        // The animation is started before it is returned, so callers receive it already running.
        drawable.start();
        return drawable;
    }

    public static MediaFactory createCalendarItemStyle(Context context, int styleResId) {
        // A zero style id is rejected before any attributes are read.
        FileUtils.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
        TypedArray array = context.obtainStyledAttributes(styleResId, AttrStyleable.CalendarItemStyle);

        // Indices 0 and 1 are read as start and end and stored as the Rect's left and right.
        // Indices 2 and 3 become top and bottom.
        int start = array.getDimensionPixelOffset(0, 0);
        int top = array.getDimensionPixelOffset(2, 0);
        int end = array.getDimensionPixelOffset(1, 0);
        int bottom = array.getDimensionPixelOffset(3, 0);
        Rect date = new Rect(start, top, end, bottom);

        ViewUtils.applyDrawableAttr(context, array, 4);
        ViewUtils.applyDrawableAttr(context, array, 9);
        ViewUtils.applyDrawableAttr(context, array, 7);
        array.getDimensionPixelSize(8, 0);

        int dateShape = array.getResourceId(5, 0);
        int monthYearShape = array.getResourceId(6, 0);

        ShapeAppearanceHolder.fromStyleResources(context, dateShape, monthYearShape, new AbsoluteCornerSize(0));

        // The TypedArray is recycled before the insets are checked. The checks use the values
        // already copied into the Rect, so they do not touch the recycled array.
        array.recycle();

        MediaFactory style = new MediaFactory(22);
        FileUtils.checkNonNegative(date.left);
        FileUtils.checkNonNegative(date.top);
        FileUtils.checkNonNegative(date.right);
        FileUtils.checkNonNegative(date.bottom);
        return style;
    }

    public static void loadImageInto(String url, ImageView target) {
        Intrinsics.checkNotNullParameter(url, "imageUrl");

        Context context = target.getContext();
        // Glide.with needs a context, so a view that has none is rejected with an explanatory
        // message before any request is built.
        Preconditions.checkNotNull(
                context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() "
                        + "returns null (which usually occurs when getActivity() is called before the Fragment "
                        + "is attached or after the Fragment is destroyed)."
        );

        RequestManager manager = Glide.with(context);

        Intrinsics.checkNotNullExpressionValue(manager, "with(...)");
        // The previous target is kept in the view's tag under item_image and cleared before a new
        // load starts. This stops an earlier request from finishing into a view that now shows
        // another URL.
        Object existingTarget = target.getTag(R.id.item_image);

        if (existingTarget instanceof ImageBytesTarget) {
            manager.clear((Target) existingTarget);
        } else if (existingTarget instanceof DrawableImageViewTarget) {
            manager.clear((Target) existingTarget);
        }

        // URLs ending in .gif are fetched as raw bytes into an ImageBytesTarget. Others load as
        // drawables with a cross-fade into a DrawableImageViewTarget.
        boolean isGif = StringReplace.endsWith(url, ".gif", true);
        ImageViewTarget newTarget;
        if (isGif) {
            RequestBuilder requestBuilder = manager.as(byte[].class).load(url);
            // DiskCacheStrategy.DATA caches the fetched source data on disk rather than the
            // decoded result. Both branches use it.
            RequestOptions requestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA);
            RequestBuilder loaded = requestBuilder.apply(requestOptions);
            newTarget = new ImageBytesTarget(target);
            loaded.into(newTarget);
        } else {
            RequestBuilder baseOptions = manager.as(Drawable.class).load(url);
            RequestBuilder drawableBuilder = baseOptions.transition(DrawableTransitionOptions.withCrossFade());
            RequestOptions requestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA);
            RequestBuilder loaded = drawableBuilder.apply(requestOptions);
            newTarget = new DrawableImageViewTarget(target);
            loaded.into(newTarget);
        }
        // Stores the new target so the next call on this view can clear it.
        target.setTag(R.id.item_image, newTarget);
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public ModelLoader create(SupplierHolder multiFactory) {
        // Type 10 returns the shared SupplierImpl.INSTANCE, and every other type builds a new
        // SupplierImpl(1). The multiFactory argument is not used.
        switch (type) {
            case 10:
                return SupplierImpl.INSTANCE;
            default:
                return new SupplierImpl(1);
        }
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        // TextUtils.isEmpty covers both null and empty text, and in either case the not_set string
        // is shown instead of a blank summary.
        return TextUtils.isEmpty(editTextPreference.getText())
                ? editTextPreference.getContext().getString(R.string.not_set)
                : editTextPreference.getText();
    }

    @Override
    public boolean shouldSkip(RegisteredComponent container) {
        return false;
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // 64 is PackageManager.GET_SIGNATURES, which fills PackageInfo.signatures.
        // NameNotFoundException propagates when the package is not installed.
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    @Override
    public void onRegistered(RegisteredComponent provider, boolean replaced) {}

    public boolean isLoggable(int logLevel) {
        // Levels 4 and above (INFO, WARN, ERROR, ASSERT) always pass. VERBOSE (2) and DEBUG (3)
        // pass only when Log.isLoggable enables them for the FirebaseCrashlytics tag.
        return 4 <= logLevel || Log.isLoggable("FirebaseCrashlytics", logLevel);
    }

    public void logVerbose(String msg) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", msg, null);
        }
    }

    public void logDebug(String msg) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", msg, null);
        }
    }

    public void logWarning(String msg, Exception throwable) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", msg, throwable);
        }
    }

    /**
     * Returns the registrar's components in their original order. Each component with a non-null
     * name is rebuilt around a ComponentWrapper that holds the name and the original component,
     * while unnamed components are added unchanged.
     */
    public List wrapComponents(ComponentRegistrar registrar) {
        List<RegisteredComponent> wrappedComponents = new ArrayList<>();

        List<RegisteredComponent> components = (List<RegisteredComponent>) registrar.getComponents();
        for (RegisteredComponent component : components) {
            String name = component.name;
            if (name != null) {
                ComponentWrapper wrappedFactory = new ComponentWrapper(name, 0, component);
                int componentType = component.componentType;
                Set publishes = component.publishes;
                Set provides = component.provides;
                Set dependencies = component.dependencies;
                int flags = component.flags;

                component = new RegisteredComponent(name, provides, dependencies, flags, componentType, wrappedFactory, publishes);
            }

            wrappedComponents.add(component);
        }

        return wrappedComponents;
    }

    @Override
    public Object createComponent(MultiHolder arguments) {
        // Each branch fetches an Executor qualified by a different marker and wraps it in an
        // ExecutorHolder. Type 3 uses BlockingQualifier, type 4 uses LightweightQualifier, and
        // every other type uses UiMarker.
        switch (type) {
            case 3:
                QualifiedType executorLike = new QualifiedType(BlockingQualifier.class, Executor.class);
                Object properties = arguments.getOfType(executorLike);
                Intrinsics.checkNotNullExpressionValue(properties, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                Executor executor = (Executor) properties;
                return new ExecutorHolder(executor);
            case 4:
                executorLike = new QualifiedType(LightweightQualifier.class, Executor.class);
                properties = arguments.getOfType(executorLike);
                Intrinsics.checkNotNullExpressionValue(properties, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                Executor executor2 = (Executor) properties;
                return new ExecutorHolder(executor2);
            default:
                executorLike = new QualifiedType(UiMarker.class, Executor.class);
                properties = arguments.getOfType(executorLike);
                Intrinsics.checkNotNullExpressionValue(properties, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                Executor executor3 = (Executor) properties;
                return new ExecutorHolder(executor3);
        }
    }

    @Override
    public Object readJson(JsonReader reader) throws IOException {
        // Type 16 parses an object with three item arrays, and every other type parses the name,
        // icon and element-id form. Both skip unknown keys, so extra JSON fields do not break
        // parsing.
        switch (type) {
            case 16:
                ListPool petProperties = new ListPool();
                reader.beginObject();

                while (reader.hasNext()) {
                    String nextName = reader.nextName();
                    Intrinsics.checkNotNullExpressionValue(nextName, "nextName(...)");

                    switch (nextName) {
                        // The keys mask, armor and vanity fill secondaryItems, primaryItems and
                        // tertiaryItems. A key that is absent leaves that field as ListPool's
                        // constructor set it.
                        case "mask":
                            ArrayList<Item> maskIds = new ArrayList<>();
                            reader.beginArray();
                            while (reader.hasNext()) {
                                Item item3 = (Item) StreamUtils.readObject(reader, Item.DEFAULT_SIZE);
                                maskIds.add(item3);
                            }
                            reader.endArray();
                            petProperties.secondaryItems = maskIds;
                            break;
                        case "armor":
                            ArrayList<Item> armorIds = new ArrayList();
                            reader.beginArray();
                            while (reader.hasNext()) {
                                Item item2 = (Item) StreamUtils.readObject(reader, Item.DEFAULT_SIZE);
                                armorIds.add(item2);
                            }
                            reader.endArray();
                            petProperties.primaryItems = armorIds;
                            break;
                        case "vanity":
                            ArrayList<Item> vanityIds = new ArrayList<>();
                            reader.beginArray();
                            while (reader.hasNext()) {
                                Item item1 = (Item) StreamUtils.readObject(reader, Item.DEFAULT_SIZE);
                                vanityIds.add(item1);
                            }
                            reader.endArray();
                            petProperties.tertiaryItems = vanityIds;
                            break;
                        default:
                            reader.skipValue();
                    }
                }


                // endObject consumes the closing brace and requires that every value was either
                // read or skipped inside the loop.
                reader.endObject();
                return petProperties;

            default:
                SearchState truncatedState = new SearchState();
                reader.beginObject();

                while (reader.hasNext()) {
                    String nextName = reader.nextName();
                    Intrinsics.checkNotNullExpressionValue(nextName, "nextName(...)");

                    switch (nextName) {
                        case "name":
                            String internalState = reader.nextString();
                            Intrinsics.checkNotNullParameter(internalState, "<set-?>");
                            truncatedState.name = internalState;
                            break;
                        case "icon":
                            // The icon value is stored in the label field.
                            String label = reader.nextString();
                            Intrinsics.checkNotNullParameter(label, "<set-?>");
                            truncatedState.label = label;
                            break;
                        case "element_ids":
                            // element_ids must be a JSON array of integers, because it is read
                            // with beginArray and nextInt without a null check.
                            ArrayList<Integer> additionalDetailsHashMap = new ArrayList<>();
                            reader.beginArray();
                            while (reader.hasNext()) {
                                additionalDetailsHashMap.add(reader.nextInt());
                            }
                            reader.endArray();
                            truncatedState.items = additionalDetailsHashMap;

                            break;
                        case "additional_elements_info":
                            ArrayList<ElementInfo> elementList;
                            // Only additional_elements_info accepts an explicit JSON null, which
                            // leaves entries null instead of an empty list.
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                                elementList = null;
                            } else {
                                elementList = new ArrayList<>();
                                reader.beginArray();
                                while (reader.hasNext()) {
                                    ElementInfo elementInfo = (ElementInfo) StreamUtils.readObject(reader, ElementInfo.ADAPTER);
                                    elementList.add(elementInfo);
                                }
                                reader.endArray();
                            }
                            truncatedState.entries = elementList;
                            break;

                        default:
                            reader.skipValue();
                    }
                }


                reader.endObject();
                return truncatedState;
        }
    }
}
