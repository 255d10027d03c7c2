/*
 * Gathers a loaded theme's parts in one object. The constructor derives the drawables from the
 * image set, the variant names from the archive's tiles properties, and the selected variant from
 * the stored option index, clamped to the variants that exist. getImageIndex then maps that
 * variant onto the backgrounds. The constructor only reads the setting and never writes it back.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * A fully loaded launcher theme: its archive, info, images, the texts of the small buttons, the
 * usual button's paddings in dp, the logo scale and the selected variant. Variants are the
 * variant groups of tiles/properties.json; each one also picks a background image.
 */
public final class Theme {
    public final PreferenceStore settings;
    public final ThemeArchiveReader archive;
    public final ThemeInfo info;
    public final ThemeImageSet images;
    public final ThemeDrawables drawables;
    public final String plainButtonText;
    public final String altButtonText;
    public final String scaledButtonText;
    public final String altScaledButtonText;
    public final String extraButtonText;
    public final String altExtraButtonText;
    public final Integer paddingLeft;
    public final Integer paddingTop;
    public final Integer paddingRight;
    public final Integer paddingBottom;
    public final Float imageScale;
    public final List extraFonts;
    public final List variants;
    /**
     * After construction this lies between 0 and variants.size() - 1, or is 0 when there are no
     * variants.
     */
    public int variantIndex;

    public Theme(PreferenceStore settings, ThemeArchiveReader archive, ThemeInfo info, ThemeImageSet images,
                 String plainButtonText, String altButtonText, String scaledButtonText, String altScaledButtonText,
                 String extraButtonText, String altExtraButtonText,
                 Integer paddingLeft, Integer paddingTop, Integer paddingRight, Integer paddingBottom,
                 Float imageScale, List extraFonts) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(archive, "archive");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(images, "images");
        this.settings = settings;
        this.archive = archive;
        this.info = info;
        this.images = images;
        // Built here from images, so the drawables always match the image set passed in.
        this.drawables = new ThemeDrawables(images);
        this.plainButtonText = plainButtonText;
        this.altButtonText = altButtonText;
        this.scaledButtonText = scaledButtonText;
        this.altScaledButtonText = altScaledButtonText;
        this.extraButtonText = extraButtonText;
        this.altExtraButtonText = altExtraButtonText;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        this.imageScale = imageScale;
        // A null list becomes an empty one, so extraFonts is never null.
        this.extraFonts = extraFonts != null ? extraFonts : Collections.emptyList();

        ArrayList names = new ArrayList();
        // Without tiles/properties.json the theme has no variants, and variantIndex ends up 0.
        if (archive.tilesPropertiesJson != null) {
            // A malformed properties file makes the decoding throw, so no Theme is built.
            TilesProperties properties = (TilesProperties) JsonCodec.instance.decodeFromString(TilesProperties.Companion.serializer(), archive.tilesPropertiesJson);
            for (Object group : properties.variantGroups) {
                // Names keep the file's group order, and variantIndex indexes this list.
                names.add(((VariantGroupEntry) group).name);
            }
        }
        this.variants = names;
        Integer stored = (Integer) settings.themeOptionIndex.get();
        int index = stored != null ? stored.intValue() : 0;
        // An out-of-range index falls back to 0. With two variants, a stored 2 or -1 selects
        // variant 0, and so does no stored value at all.
        this.variantIndex = index >= 0 && index < names.size() ? index : 0;
    }

    /**
     * The background shown for the selected variant; variants beyond the number of backgrounds
     * wrap around.
     */
    public final int getImageIndex() {
        int count = this.drawables.images.size();
        // With 3 backgrounds, variant 4 shows background 4 % 3 = 1. With no backgrounds the result
        // is 0, which then points at nothing.
        return count == 0 ? 0 : this.variantIndex % count;
    }

    public static Drawable drawableOf(ResourceContainer container) {
        Intrinsics.checkNotNullParameter(container, "container");
        // The container must hold a Drawable, or the cast throws.
        return (Drawable) container.get();
    }
}
