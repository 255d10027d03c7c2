/*
 * An immutable value for one catalog element. The constructor rejects only a null ids list, and
 * the other five fields may be null. Equality and hashing cover all six fields, so two items match
 * only when every setting matches.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * One element of a catalog category: the game ids it stands for (the first one names it), and how
 * its icon is drawn: an own image, frame columns (scale), frame duration (quality) and overlays, and
 * the key of its name among the launcher's strings where the game's own name doesn't fit (e.g. one
 * entry for two NPCs). Unset values are null.
 */
public final class CategoryItem {
    public final List ids;
    public final ImageRef image;
    public final Integer scale;
    public final Integer quality;
    public final List overlays;
    public final String localizationKey;

    public CategoryItem(List ids, ImageRef image, Integer scale, Integer quality, List overlays, String localizationKey) {
        NullChecks.checkNotNullParameter(ids, "ids");
        this.ids = ids;
        this.image = image;
        this.scale = scale;
        this.quality = quality;
        this.overlays = overlays;
        this.localizationKey = localizationKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CategoryItem)) {
            return false;
        }
        CategoryItem other = (CategoryItem) o;
        // Objects.equals treats two nulls as equal for the nullable fields, while ids is compared
        // directly because the constructor never lets it be null.
        return this.ids.equals(other.ids) && Objects.equals(this.image, other.image) && Objects.equals(this.scale, other.scale)
                && Objects.equals(this.quality, other.quality) && Objects.equals(this.overlays, other.overlays)
                && Objects.equals(this.localizationKey, other.localizationKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.ids, this.image, this.scale, this.quality, this.overlays, this.localizationKey);
    }

    @Override
    public String toString() {
        // Only ids and image are printed, so two items that differ only in scale, quality,
        // overlays or key give the same text.
        return "CategoryItem(ids=" + this.ids + ", image=" + this.image + ')';
    }
}
