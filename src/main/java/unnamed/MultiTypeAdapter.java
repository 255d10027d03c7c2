/*
 * Groups many small roles in one class. These are view padding and theme-color helpers, an image
 * data URL decoder, an error dialog, conversion of preference maps to and from a protobuf message,
 * a bitmap pool that never keeps bitmaps, protobuf message-info lookup and streaming JSON readers.
 * The int type given at construction selects the branch taken in createComponent and readJson; the
 * other instance methods ignore it. Preferences flow from a MutablePreferences through
 * writePreferences into a FileSink. They come back through readPreferences as a new
 * MutablePreferences built from the parsed message.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Base64;
import android.util.JsonReader;
import android.util.JsonToken;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zentano.terlauncher.R;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import kotlin.collections.CollectionsKt;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public class MultiTypeAdapter implements BytesDecoder, ByteRangeCopier, Transformer5, ComponentCreator, MessageInfoProvider, PoolCallback, BitmapPool, SessionCreator, JsonObjectReader, SuccessCallback, Clearable, ResultListener {
    /**
     * Shared instances, one per type value. Since type only matters in createComponent and
     * readJson, any of them serves the type-independent methods.
     */
    public static final MultiTypeAdapter TYPE_1 = new MultiTypeAdapter(1);
    public static final MultiTypeAdapter TYPE_10 = new MultiTypeAdapter(10);
    public static final MultiTypeAdapter TYPE_11 = new MultiTypeAdapter(11);
    public static final MultiTypeAdapter TYPE_12 = new MultiTypeAdapter(12);
    public static final MultiTypeAdapter TYPE_2 = new MultiTypeAdapter(2);
    public static final MultiTypeAdapter TYPE_4 = new MultiTypeAdapter(4);
    public static final MultiTypeAdapter TYPE_5 = new MultiTypeAdapter(5);
    public static final MultiTypeAdapter TYPE_6 = new MultiTypeAdapter(6);
    public static final MultiTypeAdapter TYPE_7 = new MultiTypeAdapter(7);
    public static final MultiTypeAdapter TYPE_9 = new MultiTypeAdapter(9);
    public final int type;

    public MultiTypeAdapter(int i) {
        this.type = i;
    }

    /**
     * Each set bit of i5 discards the matching argument and keeps the view's current padding
     * instead (1 left, 2 top, 4 right, 8 bottom), or 0 when view is null. Example: i5 = 5 keeps
     * left and right, so only top and bottom take i2 and i4.
     */
    public static void applyPaddingMask(View view, int i, int i2, int i3, int i4, int i5) {
        if ((i5 & 1) != 0) {
            i = view != null ? view.getPaddingLeft() : 0;
        }
        if ((i5 & 2) != 0) {
            i2 = view != null ? view.getPaddingTop() : 0;
        }
        if ((i5 & 4) != 0) {
            i3 = view != null ? view.getPaddingRight() : 0;
        }
        if ((i5 & 8) != 0) {
            i4 = view != null ? view.getPaddingBottom() : 0;
        }
        // setPadding runs only for a non-null view whose padding actually changes, so a call that
        // resolves to the current padding does nothing.
        if (!(view != null && i == view.getPaddingLeft() && i2 == view.getPaddingTop() && i3 == view.getPaddingRight() && i4 == view.getPaddingBottom()) && view != null) {
            view.setPadding(i, i2, i3, i4);
        }
    }

    /**
     * Accepts only strings that start with data:image and whose part before the first comma ends
     * in ;base64. Everything after that comma is decoded with default Base64 flags. For
     * data:image/png;base64,QUJD the comma sits at index 21, the header check passes, and the text
     * after it is decoded. Each failed check throws IllegalArgumentException, as does
     * Base64.decode on malformed input.
     */
    public static ByteArrayInputStream decodeImageDataUrl(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int commaIndex = dataUrl.indexOf(',');
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!dataUrl.substring(0, commaIndex).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        byte[] bytes = Base64.decode(dataUrl.substring(commaIndex + 1), 0);
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Returns the same fixed values on every call apart from the clock-based expiry; the feature
     * argument is not read.
     */
    public static CrashSettings createDefaultSettings(TexturesFeature texturesFeature) {
        IntHolder sessionConfig = new IntHolder(8);
        FeatureFlags featureFlags = new FeatureFlags(true, false, false);
        // Settings expire one hour from now
        long expiresAt = System.currentTimeMillis() + 3600000;
        return new CrashSettings(expiresAt, sessionConfig, featureFlags, 10.0d, 1.2d, 60);
    }

    /**
     * Throws if the group's context is null. Otherwise the dimension resource is converted to
     * whole pixels for the current display.
     */
    public static int getDimension(ViewGroup group, int resId) {
        Context context = group.getContext();
        Intrinsics.checkNotNull(context, "context");
        return context.getResources().getDimensionPixelSize(resId);
    }

    public static void applyTextColorAttr(TextView view, Context context, Integer attr) {
        if (view != null && attr != null) {
            // Mask 10 sets bits 2 and 8, so resolveColor$default drops the fixed color and the
            // fallback and resolves attr through the theme only. A result of 0, which is what an
            // unresolved attribute yields, leaves the text color as it was.
            int color = resolveColor$default(context, null, attr, null, 10);
            if (color != 0) {
                view.setTextColor(color);
            }
        }
    }

    /**
     * Bits 2, 4 and 8 of i replace num, num2 and appCallback with null, in the manner of a
     * default-argument bridge. When a theme attribute is given it wins: its color is read with 0
     * as the fallback, and appCallback is consulted only on a 0 result. Otherwise the color comes
     * from ContextServices with num, or with 0 when num is null.
     */
    public static int resolveColor$default(Context context, Integer num, Integer num2, AppCallback appCallback, int i) {
        if ((i & 2) != 0) {
            num = null;
        }
        if ((i & 4) != 0) {
            num2 = null;
        }
        if ((i & 8) != 0) {
            appCallback = null;
        }
        if (num2 != null) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{num2.intValue()});
            int i2 = 0;
            try {
                i2 = obtainStyledAttributes.getColor(0, 0);
                if (i2 == 0 && appCallback != null) {
                    i2 = ((Number) appCallback.invoke()).intValue();
                }
                return i2;
            } finally {
                // Recycling in finally returns the TypedArray even when the callback throws.
                obtainStyledAttributes.recycle();
            }
        }
        return ContextServices.getColor(context, num != null ? num.intValue() : 0);
    }

    public static Dismissible showErrorDialog(Context context, String content, AppCallback appCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(content, "content");
        // The main looper's thread is looked up once and cached in ThreadUtils. A call from
        // another thread is only reported to Crashlytics, and the dialog is still built and shown
        // on the calling thread.
        if (ThreadUtils.mainThread == null) {
            ThreadUtils.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != ThreadUtils.mainThread) {
            IllegalStateException e = new IllegalStateException("Calling main thread method outside the main thread");
            CrashlyticsLogger.recordException(FirebaseCrashlytics.getInstance(), "getInstance(...)", e);
        }
        Dismissible dialog = new Dismissible(context);
        Dismissible.setTitle(dialog, R.string.error, null, 2);
        Decoder.setMessageText(dialog, content);
        // The button gets a click handler only when appCallback is non-null; otherwise null is
        // passed as its handler.
        Dismissible.setPositiveButton(dialog, R.string.ok, null, appCallback != null ? new LambdaDispatcher(4, appCallback) : null, 2);
        dialog.prepare();
        dialog.show();
        return dialog;
    }

    /**
     * obj must be a MutablePreferences. Each value goes to the matching PreferenceValue field, and a Set
     * becomes a string set. Any other type, or a null value through getClass, throws before
     * anything reaches fileSink.
     */
    public void writePreferences(Object obj, FileSink fileSink) throws IOException {
        Map preferences = Collections.unmodifiableMap(((MutablePreferences) obj).preferencesMap);
        Intrinsics.checkNotNullExpressionValue(preferences, "unmodifiableMap(preferencesMap)");
        MessageBuilder protoBuilder = PreferencesProto.newBuilder();
        Iterator it = preferences.entrySet().iterator();
        while (true) {
            PreferenceValue prefValue = null;
            if (!it.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) it.next();
            PreferenceKey key = (PreferenceKey) entry.getKey();
            Object value = entry.getValue();
            String str = key.name;
            // Only Boolean, Float, Double, Integer, Long, String and Set values are accepted. A
            // Set's elements are handed to the string-set proto as they are.
            if (value instanceof Boolean) {
                MessageBuilder builder = PreferenceValue.newBuilder();
                boolean booleanValue = ((Boolean) value).booleanValue();
                // copyOnWrite is called before each setter, so the builder's instance can be
                // changed without touching a message already built from it.
                builder.copyOnWrite();
                PreferenceValue.setBoolean((PreferenceValue) builder.instance, booleanValue);
                prefValue = (PreferenceValue) builder.build();
            } else if (value instanceof Float) {
                MessageBuilder builder = PreferenceValue.newBuilder();
                float floatValue = ((Number) value).floatValue();
                builder.copyOnWrite();
                PreferenceValue.setFloat((PreferenceValue) builder.instance, floatValue);
                prefValue = (PreferenceValue) builder.build();
            } else if (value instanceof Double) {
                MessageBuilder builder = PreferenceValue.newBuilder();
                double doubleValue = ((Number) value).doubleValue();
                builder.copyOnWrite();
                PreferenceValue.setDouble((PreferenceValue) builder.instance, doubleValue);
                prefValue = (PreferenceValue) builder.build();
            } else if (value instanceof Integer) {
                MessageBuilder builder = PreferenceValue.newBuilder();
                int intValue = ((Number) value).intValue();
                builder.copyOnWrite();
                PreferenceValue.setInteger((PreferenceValue) builder.instance, intValue);
                prefValue = (PreferenceValue) builder.build();
            } else if (value instanceof Long) {
                MessageBuilder builder = PreferenceValue.newBuilder();
                long longValue = ((Number) value).longValue();
                builder.copyOnWrite();
                PreferenceValue.setLong((PreferenceValue) builder.instance, longValue);
                prefValue = (PreferenceValue) builder.build();
            } else if (value instanceof String) {
                MessageBuilder builder = PreferenceValue.newBuilder();
                String str2 = (String) value;
                builder.copyOnWrite();
                PreferenceValue.setString((PreferenceValue) builder.instance, str2);
                prefValue = (PreferenceValue) builder.build();
            } else {
                if (!(value instanceof Set)) {
                    throw new IllegalStateException(Intrinsics.stringPlus(value.getClass().getName(), "PreferencesSerializer does not support type: "));
                }
                MessageBuilder builder = PreferenceValue.newBuilder();
                StringSetBuilder setBuilder = StringSetProto.newBuilder();
                Set set = (Set) value;
                setBuilder.copyOnWrite();
                StringSetProto.addAllStrings((StringSetProto) setBuilder.instance, set);
                builder.copyOnWrite();
                PreferenceValue.setStringSet((PreferenceValue) builder.instance, setBuilder);
                prefValue = (PreferenceValue) builder.build();
            }
            protoBuilder.copyOnWrite();
            // Entries are keyed by the key's name, so when two keys share a name only the later
            // one's value is left in the message.
            PreferencesProto.mutablePreferencesMap((PreferencesProto) protoBuilder.instance).put(str, prefValue);
        }
        PreferencesProto proto = (PreferencesProto) protoBuilder.build();
        // The output buffer matches the message size but never exceeds 4096 bytes: a 100-byte
        // message gets a 100-byte buffer, and a 10,000-byte message gets 4096.
        int size = proto.getSerializedSize();
        Logger logger = CodedOutput.logger;
        if (size > 4096) {
            size = 4096;
        }
        CodedOutput output = new CodedOutput(fileSink, size);
        proto.writeTo(output);
        // Bytes still held in the buffer are pushed to fileSink here; without this step the tail
        // of the message would not be written. The sink itself is not closed.
        if (output.position > 0) {
            output.flushBuffer();
        }
    }

    @Override
    public Class getDataClass() {
        // Pairs with fromBytes, which hands out ByteBuffer instances.
        return ByteBuffer.class;
    }

    public CrashSettings createPolicy(TexturesFeature texturesFeature, JSONObject jSONObject) {
        // The JSON argument is not read, so the result is the same as createDefaultSettings.
        return createDefaultSettings(texturesFeature);
    }

    @Override
    public byte[] copyBytes(byte[] bArr, int position, int length) {
        // Returns a fresh array of length bytes starting at position. A negative length, or a
        // range beyond bArr, throws from the allocation or from System.arraycopy.
        byte[] newBytes = new byte[length];
        System.arraycopy(bArr, position, newBytes, 0, length);
        return newBytes;
    }

    @Override
    public Object fromBytes(byte[] bArr) {
        // ByteBuffer.wrap shares bArr rather than copying it, so later writes to the array show
        // through the buffer.
        return ByteBuffer.wrap(bArr);
    }

    @Override
    public Object createComponent(MultiHolder c) {
        Executor executor;
        // Type 4 resolves the background-qualified Executor and type 5 the blocking one. Every
        // other type, including most of the shared constants, gets the lightweight one. A null
        // lookup throws at the not-null check before any wrapping.
        switch (this.type) {
            case 4:
                Object service = c.getOfType(new QualifiedType(BackgroundQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(service, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                executor = (Executor) service;
                return new ExecutorHolder(executor);
            case 5:
                Object service2 = c.getOfType(new QualifiedType(BlockingQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(service2, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                executor = (Executor) service2;
                return new ExecutorHolder(executor);
            default:
                Object service3 = c.getOfType(new QualifiedType(LightweightQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(service3, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                executor = (Executor) service3;
                return new ExecutorHolder(executor);
        }
    }

    @Override
    public boolean isMessageType(Class cls) {
        // True for GeneratedBase and all of its subclasses; getMessageInfo applies the same test
        // before looking anything up.
        return GeneratedBase.class.isAssignableFrom(cls);
    }

    @Override
    public void onResult(Context iResult) {
    }

    @Override
    public void trimMemory(int i) {
    }

    @Override
    public void onAdded(PooledItem obj) {
    }

    @Override
    public void release(PooledItem obj) {
        // The item is recycled as soon as it leaves the pool, so callers must not use it
        // afterwards.
        obj.recycle();
    }

    @Override
    public Bitmap get(int i, int i2, Bitmap.Config config) {
        // No bitmap is ever reused. get and getDirty both allocate a new bitmap of the requested
        // size and config. This matches the zero max size and put, which recycles bitmaps instead
        // of storing them.
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(i, i2, config);
        return bitmapCreateBitmap;
    }

    @Override
    public RawMessageInfo getMessageInfo(Class cls) {
        if (!GeneratedBase.class.isAssignableFrom(cls)) {
            throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
        }
        try {
            // The default instance of the requested message class supplies the info, and any
            // exception on the way is wrapped with the class name.
            return (RawMessageInfo) GeneratedBase.defaultInstanceOf(cls.asSubclass(GeneratedBase.class)).dynamicMethod(3);
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), e);
        }
    }

    @Override
    public Bitmap getDirty(int i, int i2, Bitmap.Config config) {
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(i, i2, config);
        return bitmapCreateBitmap;
    }

    @Override
    public long getMaxSize() {
        return 0;
    }

    @Override
    public void setSizeMultiplier(float sizeMultiplier) {
    }

    @Override
    public void put(Bitmap bitmap) {
        // Recycled immediately, so a caller that keeps drawing with this bitmap after put will
        // find it unusable.
        bitmap.recycle();
    }

    @Override
    public ModelLoader create(SupplierHolder c) {
        // The argument is not read, and each call builds a new loader.
        return new DelegatingLoader(0, new MediaFactory(19));
    }

    @Override
    public void clearMemory() {
    }

    @Override
    public PointValue transform(PointValue pointValue, Options options) {
        // Identity transform: the same point comes back unchanged, and options are not read.
        return pointValue;
    }

    @Override
    public Object readJson(JsonReader jsonReader) throws IOException {
        // Type 17 reads an Item, type 23 an ArrayBox, and any other type a FrameInfo. In each
        // branch, unknown names are consumed with skipValue so the reader stays aligned on the
        // next name.
        switch (this.type) {
            case 17:
                Item item = new Item();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String strNextName = jsonReader.nextName();
                    Intrinsics.checkNotNullExpressionValue(strNextName, "nextName(...)");
                    if (strNextName.equals("name")) {
                        String strNextString = jsonReader.nextString();
                        Intrinsics.checkNotNullParameter(strNextString, "<set-?>");
                        item.name = strNextString;
                    } else if (strNextName.equals("item")) {
                        ItemDetails details = (ItemDetails) StreamUtils.readObject(jsonReader, ItemDetails.READER);
                        Intrinsics.checkNotNullParameter(details, "<set-?>");
                        item.details = details;
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                return item;
            case 23:
                ArrayBox arrayBox = new ArrayBox();
                // Preset so that a document without categories still yields an empty list rather
                // than null.
                arrayBox.value = EmptyList2.INSTANCE;
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String strNextName2 = jsonReader.nextName();
                    Intrinsics.checkNotNullExpressionValue(strNextName2, "nextName(...)");
                    if (strNextName2.equals("original_info")) {
                        // original_info may be JSON null, which sets items to null; an absent key
                        // leaves items at whatever ArrayBox starts with.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.nextNull();
                            arrayBox.items = null;
                        } else {
                            ArrayList arrayList = new ArrayList();
                            jsonReader.beginArray();
                            while (jsonReader.hasNext()) {
                                arrayList.add((FrameInfo) StreamUtils.readObject(jsonReader, FrameInfo.READER));
                            }
                            jsonReader.endArray();
                            arrayBox.items = arrayList;
                        }
                    } else if (strNextName2.equals("categories")) {
                        ArrayList arrayList2 = new ArrayList();
                        // Unlike original_info, categories has no null branch, so its value must
                        // be an array.
                        jsonReader.beginArray();
                        while (jsonReader.hasNext()) {
                            arrayList2.add((SearchState) StreamUtils.readObject(jsonReader, SearchState.DEFAULT_COMPARATOR));
                        }
                        jsonReader.endArray();
                        arrayBox.value = arrayList2;
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                return arrayBox;
            default:
                FrameInfo frameInfo = new FrameInfo();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String strNextName3 = jsonReader.nextName();
                    Intrinsics.checkNotNullExpressionValue(strNextName3, "nextName(...)");
                    // The hash code picks the candidate name and the equals check that follows
                    // confirms it. Another name with the same hash is therefore skipped rather
                    // than misread.
                    int iHashCode = strNextName3.hashCode();
                    if (iHashCode != -1341428771) {
                        if (iHashCode != -648508141) {
                            if (iHashCode == 575938878 && strNextName3.equals("element_id")) {
                                frameInfo.elementId = jsonReader.nextInt();
                            } else {
                                jsonReader.skipValue();
                            }
                        } else if (strNextName3.equals("visible_frames")) {
                            // A JSON null gives a null list; otherwise each element is read as an
                            // int and boxed.
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                frameInfo.visibleFrames = null;
                            } else {
                                ArrayList arrayList3 = new ArrayList();
                                jsonReader.beginArray();
                                while (jsonReader.hasNext()) {
                                    arrayList3.add(Integer.valueOf(jsonReader.nextInt()));
                                }
                                jsonReader.endArray();
                                frameInfo.visibleFrames = arrayList3;
                            }
                        } else {
                            jsonReader.skipValue();
                        }
                    } else if (strNextName3.equals("number_of_vertical_frames")) {
                        frameInfo.verticalFrameCount = jsonReader.nextInt();
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                return frameInfo;
        }
    }

    @Override
    public Task convertVoidResult(Object obj) {
        // The cast rejects any non-null argument that is not a Void. The value itself is never
        // used, and the task always completes with TRUE.
        Void result = (Void) obj;
        return CommonUtils.forResult(Boolean.TRUE);
    }

    public MutablePreferences readPreferences(FileInputStream fileInputStream) {
        try {
            PreferencesProto proto;
            try {
                // A malformed stream becomes a CorruptedDataException that keeps the parse failure
                // as its cause.
                proto = PreferencesProto.parseFrom(fileInputStream);
            } catch (ProtoParseException e) {
                throw new CorruptedDataException("Unable to parse preferences proto.", e);
            }
            // The pair array is always empty, so the block under pairs.length > 0 never runs and
            // result starts with no entries.
            PreferencePair[] emptyPairs = new PreferencePair[0];
            MutablePreferences result = new MutablePreferences(false);
            PreferencePair[] pairs = Arrays.copyOf(emptyPairs, 0);
            Intrinsics.checkNotNullParameter(pairs, "pairs");
            if (result.frozen.get()) {
                throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
            }
            if (pairs.length > 0) {
                PreferencePair pair = pairs[0];
                throw null;
            }
            Map preferences = proto.getPreferencesMap();
            Intrinsics.checkNotNullExpressionValue(preferences, "preferencesProto.preferencesMap");
            for (Map.Entry entry : (Set<Map.Entry>) preferences.entrySet()) {
                String str = (String) entry.getKey();
                PreferenceValue prefValue = (PreferenceValue) entry.getValue();
                Intrinsics.checkNotNullExpressionValue(str, "name");
                Intrinsics.checkNotNullExpressionValue(prefValue, "value");
                int valueCase = prefValue.getValueCase();
                // A value case of 0 is turned into -1 and rejected; any other case is mapped
                // through ValueCaseMappings to one of the branches below.
                switch (valueCase == 0 ? -1 : ValueCaseMappings.mapping[CrashlyticsLogger.ordinalOf(valueCase)]) {
                    case -1:
                        throw new CorruptedDataException("Value case is null.", null);
                    case 1:
                        result.set(new PreferenceKey(str), Boolean.valueOf(prefValue.getBoolean()));
                        break;
                    case 2:
                        result.set(new PreferenceKey(str), Float.valueOf(prefValue.getFloat()));
                        break;
                    case 3:
                        result.set(new PreferenceKey(str), Double.valueOf(prefValue.getDouble()));
                        break;
                    case 4:
                        result.set(new PreferenceKey(str), Integer.valueOf(prefValue.getInteger()));
                        break;
                    case 5:
                        result.set(new PreferenceKey(str), Long.valueOf(prefValue.getLong()));
                        break;
                    case 6:
                        PreferenceKey stringKey = new PreferenceKey(str);
                        String stringValue = prefValue.getString();
                        Intrinsics.checkNotNullExpressionValue(stringValue, "value.string");
                        result.set(stringKey, stringValue);
                        break;
                    case 7:
                        PreferenceKey setKey = new PreferenceKey(str);
                        ProtoStringList strings = prefValue.getStringSet().getStringsList();
                        Intrinsics.checkNotNullExpressionValue(strings, "value.stringSet.stringsList");
                        // toSet drops duplicate strings while keeping them in first-seen order.
                        result.set(setKey, CollectionsKt.toSet(strings));
                        break;
                    case 8:
                        // Case 8 and any unmapped case abort the read, so one bad entry fails the
                        // whole result.
                        throw new CorruptedDataException("Value not set.", null);
                    default:
                        throw new InvalidIconException(0);
                }
            }
            Map unmodifiablePreferences = Collections.unmodifiableMap(result.preferencesMap);
            Intrinsics.checkNotNullExpressionValue(unmodifiablePreferences, "unmodifiableMap(preferencesMap)");
            // The collected entries are copied into a new LinkedHashMap, and the result is built
            // with true rather than the false used for the working instance.
            return new MutablePreferences(new LinkedHashMap(unmodifiablePreferences), true);
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves unchanged through sneakyThrow, which
            // lets this method omit a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is rethrown as is, whatever its
        // type; the method never returns normally.
        throw (T) thrown;
    }
}
