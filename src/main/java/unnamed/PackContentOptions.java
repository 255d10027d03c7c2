/*
 * Shows a dialog for one file in a content pack, lets the user pick which game element that file
 * replaces, and stores the choice in the pack's custom settings. The constructor chooses the
 * texture or audio category from the file extension, works out the current display name from the
 * loaded model and any saved entry, then finds the group of elements holding that name.
 * `updateSelection` refreshes the label and, for user changes only, creates or updates the
 * matching settings entry, saves the settings and notifies `packChangeListener`. `textureEntry`
 * and `audioEntry` are shared between the two: they are set in the constructor and created lazily
 * when the user first picks an element.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.views.PixelatedImageButton;
import com.zentano.terlauncher.ui.views.StrokeTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.Result;
import kotlin.collections.CollectionsKt;

public final class PackContentOptions extends PackDialog {

    public static final int CATEGORY_TEXTURES = 0;

    @NonNull public final PackOptionsBinding binding;
    @NonNull public final ContentSource pack;
    /**
     * Saved settings entry for this file when it is a texture; stays null until one exists or the
     * user picks an element.
     */
    public PackFileInfo textureEntry;
    public PackMetaInfo audioEntry;
    /**
     * Group of elements containing the file's current name, or an empty list when no group
     * contains it.
     */
    @NonNull public final List<Element> items;
    @NonNull public PackCategory category = PackCategory.Textures;
    public final @NonNull PackListTriple packData;
    public final @NonNull File packFile;
    @Nullable public PackChangeListener packChangeListener;
    @Nullable public ItemListSheet selectionListener;

    /**
     * `mapping` holds groups of candidate elements, and only the first group containing the
     * current display name is used. Throws `IllegalArgumentException` when the extension matches
     * neither the texture nor the audio extension of `packDataStorage`.
     */
    public PackContentOptions(Context context, @NonNull PackDataStorage packDataStorage, @NonNull ContentSource pack, @NonNull File file, @NonNull ArrayList<List<Element>> mapping) {
        super(context, R.layout.pack_contents_item_options, -1);

        View contentView = getContentView();
        // All three views are required by the layout, so a missing one fails at once with the
        // resource name rather than failing later on use.
        PixelatedImageButton closeButton = (PixelatedImageButton) ViewBindings.findChildViewById(contentView, R.id.close);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(R.id.close)));
        }
        StrokeTextView currentElement = (StrokeTextView) ViewBindings.findChildViewById(contentView, R.id.current_element);
        if (currentElement == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(R.id.current_element)));
        }
        if ((TableLayout) ViewBindings.findChildViewById(contentView, R.id.settings_container) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(R.id.settings_container)));
        }
        this.binding = new PackOptionsBinding((FrameLayout) contentView, closeButton, currentElement);

        // An empty name stays when neither the loaded model nor a saved entry supplies one, and
        // then only an element whose key is empty can match.
        String displayName = "";

        this.pack = pack;
        packFile = file;
        // Loaded once and kept, so `updateSelection` edits and saves this same object.
        packData = pack.loadCustomSettings();
        String extension = FileNames.extension(file);
        if (extension.equals(packDataStorage.forCategory(PackCategory.Textures).extension())) {
            category = PackCategory.Textures;
            Object textureResult = pack.loadTexture(file);
            // A failed load is treated as having no title.
            TextureModel textures = (TextureModel) (textureResult instanceof Result.Failure ? null : textureResult);
            if (textures != null && textures.entryName != null) {
                displayName = textures.entryName;
            }
            PackFileInfo textureEntry = null;
            // Entries are matched by bare file name, and the first match wins if duplicates exist.
            for (PackFileInfo entry : packData.textureInfos) {
                if (Objects.equals(entry.fileName, file.getName())) {
                    textureEntry = entry;
                    break;
                }
            }
            this.textureEntry = textureEntry;
            if (textureEntry != null && textureEntry.name != null) {
                displayName = textureEntry.name;
            }
        } else if (extension.equals(packDataStorage.forCategory(PackCategory.Audio).extension())) {
            category = PackCategory.Audio;
            Object audioResult = pack.loadAudio(file);
            AudioModel audioMeta = (AudioModel) (audioResult instanceof Result.Failure ? null : audioResult);
            if (audioMeta != null && audioMeta.defaultName != null) {
                displayName = audioMeta.defaultName;
            }
            PackMetaInfo audioEntry = null;
            for (PackMetaInfo entry : packData.audioInfos) {
                if (Objects.equals(entry.fileName, file.getName())) {
                    audioEntry = entry;
                    break;
                }
            }
            this.audioEntry = audioEntry;
            if (audioEntry != null && audioEntry.name != null) {
                displayName = audioEntry.name;
            }

        } else {
            throw new IllegalArgumentException("Unknown file extension: " + FileNames.extension(file));
        }

        // First find the group containing the display name, then the element itself inside that
        // group.
        List<Element> elements = null;
        for (List<Element> test : mapping) {
            boolean hasMatch = false;
            for (Element candidate : test) {
                if (candidate.key().equals(displayName)) {
                    hasMatch = true;
                    break;
                }
            }
            if (hasMatch) {
                elements = test;
                break;
            }
        }
        Element element = null;
        if (elements != null) {
            for (Element candidate : elements) {
                if (candidate.key().equals(displayName)) {
                    element = candidate;
                    break;
                }
            }
            if (element == null) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        if (elements != null) {
            items = elements;
            // Passing false only sets the label, so opening the dialog never writes settings or
            // fires the listener.
            updateSelection(element, false);
        } else {
            items = CollectionsKt.emptyList();
        }

        // The integer tells the shared listener class which action to run: 0 for the element label
        // and 1 for the close button.
        binding.currentElement.setOnClickListener(new OptionsClickListener(this, 0));
        binding.closeButton.setOnClickListener(new OptionsClickListener(this, 1));
    }

    /**
     * When `userChange` is false only the label is updated. When it is true, the file's entry in
     * `packData` is created if absent, pointed at `element`, saved through `pack`, and reported to
     * `packChangeListener`.
     */
    public void updateSelection(Element element, boolean userChange) {
        // When a number can be parsed from the key it prefixes the label, for example 12 and name
        // "Bow" give "12: Bow". Otherwise the bare name is shown.
        Integer number = TexturesFeature.parseIndex(element.key());
        if (number != null) {
            binding.currentElement.setText(number + ": " + element.name);
        } else {
            binding.currentElement.setText(element.name);
        }
        if (!userChange) {
            return;
        }
        PackListTriple data = packData;
        File file = packFile;
        switch (category) {
            case Textures: {
                PackFileInfo info = this.textureEntry;
                // The new entry is added to the settings list and remembered, so a second pick
                // edits it instead of adding a duplicate.
                if (info == null) {
                    info = new PackFileInfo();
                    info.fileName = "";
                    info.name = null;
                    info.number = null;
                    data.textureInfos.add(info);
                    textureEntry = info;
                }
                info.fileName = file.getName();
                // Only keys under this prefix store a number, so other keys leave any earlier
                // number in place.
                if (element.key().startsWith("Content/Images/Item_")) {
                    info.number = number;
                }
                info.name = element.key();
                break;
            }
            case Audio: {
                PackMetaInfo metaInfo = this.audioEntry;
                if (metaInfo == null) {
                    metaInfo = new PackMetaInfo();
                    metaInfo.fileName = "";
                    metaInfo.name = "";
                    data.audioInfos.add(metaInfo);
                    audioEntry = metaInfo;
                }
                metaInfo.fileName = file.getName();
                metaInfo.name = element.key();
                break;
            }
            default: {
                throw new IllegalArgumentException("Unknown category: " + category);
            }
        }
        // Settings are written before the listener runs, so listeners see the persisted state.
        pack.saveCustomSettings(data);
        PackChangeListener listener = packChangeListener;
        if (listener != null) {
            listener.onChanged(textureEntry, audioEntry);
        }
    }
}
