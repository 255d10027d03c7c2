/*
 * Feeds a RecyclerView with a pack's content rows: header, texture, world, player, translation,
 * font or interface image, audio and mod rows. getItemViewType gives each row class a number,
 * onCreateViewHolder inflates that number's layout and attaches its click listeners, and
 * onBindViewHolder fills the views. Each bind stores the row under the bound_item tag, and the
 * click paths, openEditor and onItemToggle, read it back from there. Toggling writes the pack's
 * excluded file names through setFileEnabled. Editing opens a full-screen PackContentOptions
 * popup, shown after a warning dialog while a preference flag is unset. loadBitmap decodes images,
 * decrypting hidden encrypted packs, and animated sprites are cut into frames from the sprite spec
 * and the NPC entries in mappingData.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.activities.PackDetailsActivity;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.CipherInputStream;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class PackContentAdapter extends RecyclerView.Adapter<BaseItemViewHolder> {
    /**
     * Prefixes removed from displayed paths when full names are off; they are tried in list order
     * and the first match is removed.
     */
    public static final List contentPrefixes = CollectionsKt.listOf(new String[]{"Content/Images/", "Content/Fonts/"});
    /**
     * Supplies the preferences, pack storage and pack manager, plus the activity delegate that the
     * editor popup is registered with.
     */
    public final StorageLocations fragment;
    public final CoroutineScope packSource;
    /**
     * The pack being shown. Its hidden flag chooses how bitmaps are decoded, and it loads and
     * saves the custom settings that hold the excluded file names.
     */
    public final ContentSource hiddenFileStore;
    /**
     * Only checked for hidden packs: a hidden pack that isn't encrypted yields no bitmaps at all.
     */
    public final boolean encrypted;
    /**
     * The current rows as a List of ContentItem; every adapter method casts this to List, so it
     * must always hold one.
     */
    public Object items;
    /**
     * The fullTextureNames preference. It is read on the first bind and reused afterwards, so
     * later changes to the preference don't reach this adapter.
     */
    public Boolean cachedShowTranslated;
    /**
     * The playing audio row paired with its MediaPlayer, or null when nothing plays; stopAudio
     * releases the player and clears this.
     */
    public NamedPair audioPlayer;
    public final ItemClickHandler clickHandler;
    /**
     * NPC sprite table. An entry matches an NPC when the first of its ids equals the NPC id, and
     * its scale, quality and overlays give the column count, frame delay and frame list. When this
     * is null, NPC textures are drawn as plain bitmaps.
     */
    public Category mappingData;
    /**
     * Must be set before an editor opens; showEditor throws while it is still null.
     */
    public ArrayList mapping;
    public TaskRunner taskRunner;
    public boolean hasPendingChanges;

    public PackContentAdapter(StorageLocations fragment, CoroutineScope packSource, ContentSource hiddenFileStore, boolean encrypted) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.packSource = packSource;
        this.hiddenFileStore = hiddenFileStore;
        this.encrypted = encrypted;
        // Starts with no rows, so getItemCount is 0 until items is replaced.
        this.items = CollectionsKt.emptyList();
        this.clickHandler = new ItemClickHandler(this);
    }

    /**
     * Click path for the container of a texture or audio row. It takes the row from the view tag,
     * wraps it in an action with mode 2 for textures or 3 for audio, and passes it to confirmEdit.
     * A tag of any other class throws IllegalArgumentException, and a missing tag throws
     * NullPointerException on getClass.
     */
    public static void openEditor(PackContentAdapter adapter, View view) {
        Object tag = view.getTag(R.id.bound_item);
        Context context = view.getContext();
        if (tag instanceof ImageItem) {
            File file = ((ImageItem) tag).file;
            confirmEdit(new ErrorSink((ImageItem) tag, 2, adapter), adapter, context, view, file);
        } else {
            if (!(tag instanceof AudioItem)) {
                throw new IllegalArgumentException("Unknown item type: " + String.valueOf(tag.getClass()));
            }
            File file = ((AudioItem) tag).file;
            confirmEdit(new ErrorSink((AudioItem) tag, 3, adapter), adapter, context, view, file);
        }
    }

    public static final void confirmEdit(EditorAction action, PackContentAdapter adapter, Context context, View view, File file) {
        StorageLocations fragment = adapter.fragment;
        // While the options-warning preference is false, the pack-update warning is shown first,
        // and its OK button gets a listener holding the same action, adapter, context, view and
        // file. Once the flag is true, the editor opens directly.
        if (!(Boolean) fragment.getDependencies().preferences().packContentsOptionsWarningShown.get()) {
            Intrinsics.checkNotNull(context);
            // Dialogs must be built on the main thread; report the misuse instead of failing
            if (ThreadUtils.mainThread == null) {
                ThreadUtils.mainThread = Looper.getMainLooper().getThread();
            }
            if (Thread.currentThread() != ThreadUtils.mainThread) {
                IllegalStateException error = new IllegalStateException("Calling main thread method outside the main thread");
                CrashlyticsLogger.recordException(FirebaseCrashlytics.getInstance(), "getInstance(...)", error);
            }
            Dismissible dialog = new Dismissible(context);
            Dismissible.setTitle(dialog, R.string.warning, null, 2);
            dialog.setMessageRes(R.string.changes_lost_on_pack_update);
            dialog.setCanceledOnTouchOutside(true);
            Dismissible.setPositiveButton(dialog, R.string.ok, null, new EditConfirmListener(action, adapter, context, view, file), 2);
            dialog.show();
        } else {
            showEditor(action, adapter, context, view, file);
        }
    }

    /**
     * Builds the options popup for one file from the pack storage, the pack and the current
     * mapping. It then registers the popup as the activity's dialog, lets the action configure it
     * and shows it over the window's content view. mapping and the fragment's activityDelegate
     * must both be set, or UninitializedPropertyAccessException is thrown before anything is
     * shown.
     */
    public static final void showEditor(EditorAction action, PackContentAdapter adapter, Context context, View view, File file) {
        Intrinsics.checkNotNull(context);
        StorageLocations fragment = adapter.fragment;
        AppModule locator = fragment.getDependencies();
        ArrayList mapping = adapter.mapping;
        if (mapping == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapping");
            throw null;
        }
        ContentSource pack = adapter.hiddenFileStore;
        PackContentOptions popup = new PackContentOptions(context, locator.packDataStorage(), pack, file, mapping);
        PackPagesHost delegate = adapter.fragment.activityDelegate;
        if (delegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityDelegate");
            throw null;
        }
        ((PackDetailsActivity) delegate).dialog = popup;
        popup.setOnDismissListener(new PackDetailsDismissListener(adapter));
        // The action sees the popup before it is shown, so whatever it sets up is in place for the
        // first display.
        action.accept(popup);
        View content = view.getRootView().findViewById(android.R.id.content);
        Intrinsics.checkNotNullExpressionValue(content, "findViewById(...)");
        // 119 is Gravity.FILL
        popup.showAtLocation(content, 119, 0, 0);
    }

    @Override
    public final int getItemCount() {
        return ((List) this.items).size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Maps each row class to a view type from 0 to 7. These numbers must match both switches
        // in onCreateViewHolder, and a row of any other class throws InvalidIconException.
        ContentItem item = (ContentItem)((List) this.items).get(position);
        int viewType;
        if (item instanceof IntWrapper) {
            viewType = 0;
        } else if (item instanceof ImageItem) {
            viewType = 1;
        } else if (item instanceof ResultWrapper) {
            viewType = 2;
        } else if (item instanceof StateHolder2) {
            viewType = 3;
        } else if (item instanceof TranslationItem) {
            viewType = 4;
        } else if (item instanceof ImageSource) {
            viewType = 5;
        } else if (item instanceof AudioItem) {
            viewType = 6;
        } else {
            if (!(item instanceof ModEntry)) {
                throw new InvalidIconException(0);
            }
            viewType = 7;
        }
        return viewType;
    }

    /**
     * Each branch casts the holder to the class built for the row's view type; that holds only
     * while getItemViewType and onCreateViewHolder agree.
     */
    @Override
    public final void onBindViewHolder(BaseItemViewHolder holder, int position) {
        BaseItemViewHolder viewHolder = holder;
        ContentItem item = (ContentItem)((List) this.items).get(position);
        Context ctx = viewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
        boolean showTranslated;
        // The preference is read once; getClass makes a null preference value throw before
        // anything is cached.
        Boolean cached = this.cachedShowTranslated;
        if (cached != null) {
            showTranslated = cached;
        } else {
            StorageLocations locations = this.fragment;
            Boolean flowValue = (Boolean) locations.getDependencies().preferences().fullTextureNames.get();
            flowValue.getClass();
            this.cachedShowTranslated = flowValue;
            showTranslated = flowValue;
        }
        MediaFactory factory = MediaFactory.instance;

        if (item instanceof IntWrapper) {
            HeaderViewHolder headerHolder = (HeaderViewHolder)viewHolder;
            int headerRes = ((IntWrapper)item).value;
            headerHolder.binding.setText(headerRes);
        } else if (item instanceof ImageItem) {
            TextureViewHolder imageHolder = (TextureViewHolder)viewHolder;
            ItemBinding binding = imageHolder.binding;
            TextView titleView = binding.titleView;
            ImageItem imageItem = (ImageItem)item;
            // With full names off, a path such as "Content/Images/Tree_1" is shown as "Tree_1".
            titleView.setText(stripPrefix(imageItem.getPath(), showTranslated));
            ImageSpec spec = imageItem.spec;
            boolean animated = spec.animated;
            File file = imageItem.file;
            Drawable iconDrawable = null;
            if (animated) {
                // The sprite kind decides how the frames are laid out in the sheet
                switch (spec.kind.ordinal()) {
                    // Kinds 0 and 5 use one column and spec.rows rows, so a sheet with rows 4 is
                    // cut into four stacked frames.
                    case 0:
                    case 5: {
                        // A bitmap that can't be loaded leaves the icon empty rather than failing
                        // the bind.
                        Bitmap bitmap = this.loadBitmap(file);
                        if (bitmap != null) {
                            int rows = spec.rows;
                            iconDrawable = MediaFactory.createSpriteAnimation(factory, ctx, bitmap, 1, rows, spec.frameDuration, null, 96);
                        }
                        break;
                    }
                    // Kinds 1, 3 and 4 use spec.columns frames side by side in a single row.
                    case 1:
                    case 3:
                    case 4: {
                        Bitmap bitmap = this.loadBitmap(file);
                        if (bitmap != null) {
                            int count = spec.columns;
                            iconDrawable = MediaFactory.createSpriteAnimation(factory, ctx, bitmap, count, 1, spec.frameDuration, null, 64);
                        }
                        break;
                    }
                    // Kind 2 takes its columns from the NPC entry whose first id equals
                    // spec.npcId. Scale 3 gives three columns, while scale -1, a null scale or no
                    // entry gives one; rows still come from spec.rows.
                    case 2: {
                        Bitmap bitmap = this.loadBitmap(file);
                        if (bitmap != null) {
                            Category category = this.mappingData;
                            CategoryItem owner = null;
                            if (category != null) {
                                Iterator iter = ((Iterable) category.elements).iterator();
                                while (iter.hasNext()) {
                                    CategoryItem element = (CategoryItem) iter.next();
                                    if (((Number) CollectionsKt.first((List) element.ids)).intValue() == spec.npcId) {
                                        owner = element;
                                        break;
                                    }
                                }
                            }
                            Integer frameCount;
                            int count;
                            if (owner != null && (frameCount = owner.scale) != null) {
                                count = frameCount;
                            } else {
                                count = 1;
                            }
                            int columns = count == -1 ? 1 : count;
                            // The entry's overlays go in as the frame list, or null when no entry
                            // matched.
                            List frames = owner != null ? owner.overlays : null;
                            iconDrawable = MediaFactory.createSpriteAnimation(factory, ctx, bitmap, columns, spec.rows, spec.frameDuration, frames, 64);
                        }
                        break;
                    }
                    // Any other kind ordinal throws instead of drawing an icon.
                    default: {
                        throw new InvalidIconException(0);
                    }
                }
            } else {
                Integer frameCount = null;
                Integer frameDelay = null;
                List frameList = null;
                // Static textures look up mappingData only for paths of the form
                // Content/Images/NPC_ followed by an integer. "Content/Images/NPC_12" gives id 12;
                // a suffix that isn't a plain integer skips the lookup.
                String prefix = "Content/Images/NPC_";
                boolean contained = StringReplace.startsWith(imageItem.getPath(), prefix, false);
                if (contained) {
                    String id = imageItem.getPath();
                    int startIndex = prefix.length();
                    id = id.substring(startIndex);
                    Intrinsics.checkNotNullExpressionValue(id, "substring(...)");
                    Integer npcId = StringsKt.toIntOrNull(id);
                    if (npcId != null) {
                        Category category = this.mappingData;
                        if (category != null) {
                            Iterator iter = ((Iterable) category.elements).iterator();
                            CategoryItem owner = null;
                            while (iter.hasNext()) {
                                CategoryItem element = (CategoryItem) iter.next();
                                if (((Number) CollectionsKt.first((List) element.ids)).intValue() == npcId.intValue()) {
                                    owner = element;
                                    break;
                                }
                            }
                            // A matching entry supplies frame count, frame delay and frame list;
                            // without one, all three stay null.
                            if (owner != null) {
                                frameCount = owner.scale;
                                frameDelay = owner.quality;
                                frameList = owner.overlays;
                            }
                        }
                    }
                }

                Bitmap bitmap = loadBitmap(file);
                if (bitmap == null) {
                    iconDrawable = null;
                } else if (frameCount == null) {
                    Resources resources = ctx.getResources();
                    iconDrawable = new BitmapDrawable(resources, bitmap);
                    iconDrawable.setFilterBitmap(false);
                } else {
                    // An NPC entry turns the static texture into a one-row animation. Scale -1
                    // becomes one column, and a missing quality gives a delay of 100.
                    int frameDelayVal = frameDelay != null ? frameDelay : 100;
                    iconDrawable = MediaFactory.createSpriteAnimation(factory, ctx, bitmap, frameCount == -1 ? 1 : frameCount, 1, frameDelayVal, frameList, 64);
                }
            }

            binding.iconView.setImageDrawable(iconDrawable);
            View container = binding.container;
            // The tag lets the container and toggle listeners find this row; a recycled view gets
            // the new row's tag on every bind.
            container.setTag(R.id.bound_item, item);
            // Hidden rows stay bound but collapse with GONE, so they take up no space in the list.
            if (!imageItem.visible) {
                container.setVisibility(View.GONE);
            } else {
                container.setVisibility(View.VISIBLE);
            }

            ImageView toggleView = binding.toggleView;
            // The toggle shows the row's enabled flag, the same flag that onItemToggle flips.
            setToggleIcon(toggleView, imageItem.enabled);
            toggleView.setTag(R.id.bound_item, item);
        } else if (item instanceof ImageSource) {
            // Font and interface rows show the name without its prefix and a plain unfiltered
            // image. Their toggle reflects isCached, the flag onItemToggle flips for this row
            // class.
            ElementViewHolder elementHolder = (ElementViewHolder)viewHolder;
            ItemBinding binding = elementHolder.binding;
            TextView titleView = (TextView)binding.titleView;
            ImageSource imageSource = (ImageSource)item;
            titleView.setText(stripPrefix(imageSource.name, showTranslated));
            Bitmap bitmap = this.loadBitmap(imageSource.image);
            Drawable iconDrawable;
            if (bitmap == null) {
                iconDrawable = null;
            } else {
                Resources resources = ctx.getResources();
                iconDrawable = new BitmapDrawable(resources, bitmap);
                iconDrawable.setFilterBitmap(false);
            }
            binding.iconView.setImageDrawable(iconDrawable);
            ImageView toggleView = (ImageView)binding.toggleView;
            toggleView.setTag(R.id.bound_item, item);
            setToggleIcon(toggleView, imageSource.isCached);
        } else if (item instanceof ResultWrapper) {
            ResultViewHolder resultHolder = (ResultViewHolder)viewHolder;
            // World rows show only the file name, and player rows only the character name; neither
            // has a listener.
            ResultFileHolder value = ((ResultWrapper)item).value;
            resultHolder.binding.setText(value.fileName);
        } else if (item instanceof StateHolder2) {
            StateViewHolder stateHolder = (StateViewHolder)viewHolder;
            CharacterModel model = ((StateHolder2)item).characterModel;
            stateHolder.binding.setText(model.name);
        } else if (item instanceof TranslationItem) {
            ItemViewHolder translationHolder = (ItemViewHolder)viewHolder;
            ItemViewHolder2 binding = translationHolder.binding;
            TextView titleView = binding.titleView;
            TranslationItem entry = (TranslationItem)item;
            // Translation rows show the language, and their toggle sits on the icon view rather
            // than a separate toggle view.
            titleView.setText(entry.owner.language);
            ImageView toggleView = binding.iconView;
            toggleView.setTag(R.id.bound_item, item);
            setToggleIcon(toggleView, entry.enabled);
        } else if (item instanceof AudioItem) {
            AudioViewHolder audioHolder = (AudioViewHolder)viewHolder;
            ItemBinding binding = audioHolder.binding;
            TextView titleView = binding.titleView;
            AudioItem audioItem = (AudioItem)item;
            PackMetaInfo meta = audioItem.meta;
            // The pack's own sound name wins; without meta, or with a null name, the owner's
            // default name is used.
            String title = meta != null ? meta.name : null;
            if (title == null) {
               title = audioItem.owner.defaultName;
            }
            titleView.setText(title);
            ImageView playView = binding.iconView;
            playView.setTag(R.id.bound_item, item);
            NamedPair player = this.audioPlayer;
            AudioItem playerItem = player != null ? (AudioItem)player.first : null;
            // playingMatch is true only when this row is the one held in audioPlayer; showStop
            // then equals the row's playing flag, and otherwise its negation. After stopAudio
            // (player null, flag true), showStop is false, so the stop-to-play sheet is used.
            boolean playingMatch = Intrinsics.areEqual(playerItem, item);
            boolean showStop;
            if (playingMatch) {
                showStop = audioItem.playing;
            } else {
                showStop = !audioItem.playing;
            }

            BitmapFactory.Options options;
            int drawableRes = showStop ? R.drawable.audio_play_to_stop : R.drawable.audio_stop_to_play;
            Resources resources = ctx.getResources();
            options = new BitmapFactory.Options();
            // Decoded without density scaling so the sheet keeps its pixel size when it is split
            // into 5 frames with duration 40.
            options.inScaled = false;
            Bitmap bitmap = BitmapFactory.decodeResource(resources, drawableRes, options);
            Intrinsics.checkNotNull(bitmap);
            AnimationDrawable drawable = MediaFactory.createSpriteAnimation(factory, ctx, bitmap, 5, 1, 40, null, 64);
            // The playing flag triggers the transition for one bind only: it plays once and the
            // flag is cleared, so later binds of this row show the animation stopped.
            if (audioItem.playing) {
               drawable.setOneShot(true);
               audioItem.playing = false;
            } else {
               drawable.stop();
            }
            playView.setImageDrawable(drawable);
            View container = binding.container;
            container.setTag(R.id.bound_item, item);
            if (!audioItem.visible) {
               container.setVisibility(View.GONE);
            } else {
               container.setVisibility(View.VISIBLE);
            }
            ImageView toggleView = binding.toggleView;
            toggleView.setTag(R.id.bound_item, item);
            setToggleIcon(toggleView, audioItem.enabled);
        } else if (!(item instanceof ModEntry)) {
            // Mod rows are the last known class; any other row throws here, matching
            // getItemViewType.
            throw new InvalidIconException(0);
        } else {
            ItemViewHolder itemHolder = (ItemViewHolder)viewHolder;
            ItemViewHolder2 binding = itemHolder.binding;
            TextView titleView = binding.titleView;
            ModEntry modEntry = (ModEntry)item;
            // Mod rows show the owner's UUID as text.
            titleView.setText(modEntry.owner.uuid.toString());
            ImageView toggleView = binding.iconView;
            toggleView.setTag(R.id.bound_item, item);
            setToggleIcon(toggleView, modEntry.enabled);
        }
    }

    /**
     * Each listener gets this adapter and a mode number, used the same way across types: 0 on row
     * containers, 1 on toggles and 2 on the audio play button. Header, world and player rows get
     * no listeners. Types outside 0 to 7 throw in both switches.
     */
    @Override
    public final BaseItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutRes;
        switch (viewType) {
            case 0:
                layoutRes = R.layout.tl_content_file_header;
                break;
            case 1:
                layoutRes = R.layout.tl_content_file_texture;
                break;
            case 2:
                layoutRes = R.layout.tl_content_file_world;
                break;
            case 3:
                layoutRes = R.layout.tl_content_file_player;
                break;
            case 4:
                layoutRes = R.layout.tl_content_file_translation;
                break;
            case 5:
                layoutRes = R.layout.tl_content_file_font;
                break;
            case 6:
                layoutRes = R.layout.tl_content_file_audio;
                break;
            case 7:
                layoutRes = R.layout.tl_content_file_mod;
                break;
            default:
                throw new IllegalArgumentException("Unknown viewType: " + viewType);
        }

        View view = inflater.inflate(layoutRes, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        BaseItemViewHolder holder;
        switch (viewType) {
            case 0:
                holder = new HeaderViewHolder(view);
                break;
            case 1: {
                TextureViewHolder imageHolder = new TextureViewHolder(view);
                ItemBinding binding = imageHolder.binding;
                binding.container.setOnClickListener(new BonusAudioClickListener(this, 0));
                ImageView toggleView = binding.toggleView;
                BonusAudioClickListener clickListener = new BonusAudioClickListener(this, 1);
                toggleView.setOnClickListener(clickListener);
                holder = imageHolder;
                break;
            }
            case 2:
                holder = new ResultViewHolder(view);
                break;
            case 3:
                holder = new StateViewHolder(view);
                break;
            case 4: {
                ItemViewHolder translationHolder = new ItemViewHolder(view);
                ImageView toggleView = translationHolder.binding.iconView;
                toggleView.setOnClickListener(new BonusAudioClickListener(this, 1));
                holder = translationHolder;
                break;
            }
            case 5: {
                ElementViewHolder elementHolder = new ElementViewHolder(view);
                ImageView toggleView = (ImageView)elementHolder.binding.toggleView;
                toggleView.setOnClickListener(new BonusAudioClickListener(this, 1));
                holder = elementHolder;
                break;
            }
            case 6: {
                AudioViewHolder audioHolder = new AudioViewHolder(view);
                ItemBinding binding = audioHolder.binding;
                ImageView playView = binding.iconView;
                // The play icon is made visible here for audio rows, and it also carries the mode
                // 2 listener.
                playView.setVisibility(View.VISIBLE);
                BonusAudioClickListener listener = new BonusAudioClickListener(this, 0);
                binding.container.setOnClickListener(listener);
                BonusAudioClickListener audioListener = new BonusAudioClickListener(this, 2);
                playView.setOnClickListener(audioListener);
                ImageView toggleView = binding.toggleView;
                BonusAudioClickListener toggleListener = new BonusAudioClickListener(this, 1);
                toggleView.setOnClickListener(toggleListener);
                holder = audioHolder;
                break;
            }
            case 7: {
                ItemViewHolder itemHolder = new ItemViewHolder(view);
                ImageView toggleView = itemHolder.binding.iconView;
                toggleView.setOnClickListener(new BonusAudioClickListener(this, 1));
                holder = itemHolder;
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown viewType: " + viewType);
        }
        return holder;
    }

    /**
     * Returns null for a hidden pack that isn't encrypted, and when BitmapFactory can't decode the
     * data. Hidden encrypted packs are decrypted through the pack manager as the stream is
     * decoded, and other packs decode the file directly. Any error from opening or reading escapes
     * unchanged through rethrow, checked ones included.
     */
    public final Bitmap loadBitmap(File source) {
        try {
            Bitmap bitmap;
            if (this.hiddenFileStore.hidden) {
                if (!this.encrypted) {
                    return null;
                }
                FileInputStream inputStream = new FileInputStream(source);
                Throwable streamFailure = null;
                try {
                    CipherInputStream decryptStream = this.fragment.getDependencies().packManager().decrypt(inputStream);
                    Throwable decodeFailure = null;
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // No density scaling, so a pixel sheet keeps its exact size for the frame
                        // cuts done at bind time.
                        options.inScaled = false;
                        bitmap = BitmapFactory.decodeStream(decryptStream, null, options);
                        return bitmap;
                    } catch (Throwable e) {
                        decodeFailure = e;
                        throw e;
                    } finally {
                        // The decrypting stream is closed before the file stream, whether decoding
                        // returned or threw.
                        AppUtils.closeAndAddSuppressed(decryptStream, decodeFailure);
                    }
                } catch (Throwable e) {
                    streamFailure = e;
                    throw e;
                } finally {
                    AppUtils.closeAndAddSuppressed(inputStream, streamFailure);
                }
            } else {
                bitmap = MediaFactory.decodeFile(source, false);
                return bitmap;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Flips the enabled state of the tagged row, writes it to the pack's excluded names and
     * refreshes that row. While the switch-warning preference is false, it shows the warning
     * instead and returns without toggling; the OK button gets a listener built from this adapter
     * and the clicked view.
     */
    public final void onItemToggle(View clickView) {
       Context context = clickView.getContext();
       Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
       boolean pendingEdits = (Boolean) this.fragment.getDependencies().preferences().packContentsSwitchWarningShown.get();
       if (!pendingEdits) {
          // Dialogs must be built on the main thread; report the misuse instead of failing
          if (ThreadUtils.mainThread == null) {
             ThreadUtils.mainThread = Looper.getMainLooper().getThread();
          }
          if (Thread.currentThread() != ThreadUtils.mainThread) {
             IllegalStateException error = new IllegalStateException("Calling main thread method outside the main thread");
             CrashlyticsLogger.recordException(FirebaseCrashlytics.getInstance(), "getInstance(...)", error);
          }
          Dismissible dialog = new Dismissible(context);
          Dismissible.setTitle(dialog, R.string.warning, null, 2);
          dialog.setMessageRes(R.string.changes_lost_on_pack_update);
          dialog.setCanceledOnTouchOutside(true);
          Dismissible.setPositiveButton(dialog, R.string.ok, null, new ErrorSink(this, 4, clickView), 2);
          dialog.show();
          return;
       }

       Object tag = clickView.getTag(R.id.bound_item);
       if (tag instanceof ImageItem) {
          ((ImageItem)tag).enabled = !((ImageItem)tag).enabled;
          this.setFileEnabled(((ImageItem)tag).file, ((ImageItem)tag).enabled);
       } else if (tag instanceof AudioItem) {
          ((AudioItem)tag).enabled = !((AudioItem)tag).enabled;
          this.setFileEnabled(((AudioItem)tag).file, ((AudioItem)tag).enabled);
       } else if (tag instanceof TranslationItem) {
          ((TranslationItem)tag).enabled = !((TranslationItem)tag).enabled;
          this.setFileEnabled(((TranslationItem)tag).file, ((TranslationItem)tag).enabled);
       } else if (tag instanceof ImageSource) {
          ((ImageSource)tag).isCached = !((ImageSource)tag).isCached;
          this.setFileEnabled(((ImageSource)tag).image, ((ImageSource)tag).isCached);
       } else {
          // An unknown tag throws before anything is changed or saved.
          if (!(tag instanceof ModEntry)) {
             throw new IllegalArgumentException("Unknown item type: " + String.valueOf(tag.getClass()));
          }

          ((ModEntry)tag).enabled = !((ModEntry)tag).enabled;
          this.setFileEnabled(((ModEntry)tag).file, ((ModEntry)tag).enabled);
       }

       // The tag is the same object held in items, so indexOf finds the row to redraw.
       int index = ((List) this.items).indexOf(tag);
       this.notifyItemChanged(index);
    }

    /**
     * Stops and releases the current player, clears audioPlayer and sets the row's playing flag,
     * so its next bind runs the stop-to-play transition once. Does nothing when nothing is
     * playing.
     */
    public final void stopAudio() {
        NamedPair player = this.audioPlayer;
        if (player != null) {
            AudioItem item = (AudioItem)player.first;
            MediaPlayer mediaPlayer = (MediaPlayer)player.second;
            mediaPlayer.stop();
            mediaPlayer.release();
            this.audioPlayer = null;
            item.playing = true;
            int index = ((List) this.items).indexOf(item);
            this.notifyItemChanged(index);
        }
    }

    /**
     * Excluded files are tracked by bare file name in the pack's custom settings. Enabling removes
     * the name and disabling adds it, and the whole settings object is saved back on every call.
     */
    public final void setFileEnabled(File file, boolean enabled) {
        ContentSource hiddenStore = this.hiddenFileStore;
        PackListTriple result = hiddenStore.loadCustomSettings();
        List fileList = result.excludedNames;
        String name;
        if (enabled) {
             name = file.getName();
             fileList.remove(name);
        } else {
             name = file.getName();
             Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
             fileList.add(name);
        }
        hiddenStore.saveCustomSettings(result);
    }

    /**
     * The row of a texture file, or null when its info file can't be read (the error is shown).
     * The pack's own choice of element (fileInfos, by file name) wins over the info file's.
     */
    public final ImageItem textureItemOf(File file, Map fileInfos, Set excludedNames, Set existingNames, Context context) {
        // A failed load is reported through logFailureOrNull and arrives here as null, so no row
        // is built.
        TextureModel model = (TextureModel) PackStateLoader.logFailureOrNull(this, context, "texture", this.hiddenFileStore.loadTexture(file));
        if (model == null) {
            return null;
        }
        PackFileInfo info = (PackFileInfo) fileInfos.get(file.getName());
        // The path comes from the pack's info entry when that entry exists with a non-null name;
        // otherwise the model's entry name is used.
        String path = info != null && info.name != null ? info.name : model.entryName;
        // isVisible, width, height and frames hold the info file's animated, vertical and horizontal frames and frame time.
        boolean animated = model.isVisible;
        // Non-animated textures always get ItemKind.GENERAL; only animated ones take a kind from
        // the model type.
        ImageSpec spec = new ImageSpec(animated, animated ? ResourceProvider.kindOf(model.type) : ItemKind.GENERAL, model.width, model.height, model.frames, model.index);
        return new ImageItem(file, path, spec, !excludedNames.contains(file.getName()));
    }

    /** The row of an interface file: its name and image. */
    public final ImageSource guiItemOf(File file, Set excludedNames, Context context) {
        // The title is the file's base name, and the row is enabled unless its file name is
        // excluded.
        return new ImageSource(file, FileNames.baseName(file), !excludedNames.contains(file.getName()));
    }

    /** The row of a font file. */
    public final ImageSource fontItemOf(File file, Set excludedNames, Context context) {
        return new ImageSource(file, FileNames.baseName(file), !excludedNames.contains(file.getName()));
    }

    /**
     * The row of an audio file, or null when its info file can't be read (the error is shown),
     * with the pack's own choice of sound (metaInfos, by file name).
     */
    public final AudioItem audioItemOf(File file, Map metaInfos, Set excludedNames, Set existingNames, Context context) {
        AudioModel model = (AudioModel) PackStateLoader.logFailureOrNull(this, context, "audio", this.hiddenFileStore.loadAudio(file));
        if (model == null) {
            return null;
        }
        // The meta is null when the pack stored nothing under this file name, and binding then
        // falls back to the owner's default name.
        return new AudioItem(model, file, (PackMetaInfo) metaInfos.get(file.getName()), !excludedNames.contains(file.getName()));
    }

    /** The error of a failed pack file load (a kotlin Result value), or null when it loaded. */
    public static Throwable failureOf(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    public static String stripPrefix(String path, boolean showTranslated) {
        // showTranslated is the fullTextureNames preference; when true, the whole path is kept.
        if (showTranslated) {
            return path;
        } else {
            List prefixes = PackContentAdapter.contentPrefixes;
            Iterable iterable = (Iterable)prefixes;
            Iterator iterator = iterable.iterator();

            Object element;
            // Finds the first prefix the path starts with; if none matches, the path is returned
            // unchanged. "Content/Fonts/Andy" becomes "Andy".
            do {
                if (!iterator.hasNext()) {
                    element = null;
                    break;
                }

                element = iterator.next();
            } while(!StringReplace.startsWith(path, (String)element, false));

            String prefix = (String)element;
            if (prefix != null) {
                path = path.substring(prefix.length());
                Intrinsics.checkNotNullExpressionValue(path, "substring(...)");
            }

            return path;
        }
    }

    /**
     * The icon shows tl_on for enabled rows and tl_off otherwise; the same helper serves every
     * toggle.
     */
    public static void setToggleIcon(ImageView target, boolean enabled) {
        Context context = target.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        int drawableRes;
        if (enabled) {
            drawableRes = R.drawable.tl_on;
        } else {
            drawableRes = R.drawable.tl_off;
        }

        Drawable drawable = MediaFactory.resourceToDrawable(context, drawableRes);
        target.setImageDrawable(drawable);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
