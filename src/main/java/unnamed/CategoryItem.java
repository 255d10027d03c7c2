package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * One element of a catalog category: the game ids it stands for (the first one names it), and how
 * its icon is drawn: an own image, frame columns (scale), frame duration (quality) and overlays.
 * Unset values are null.
 */
public final class CategoryItem {
    public final List ids;
    public final ImageRef image;
    public final Integer scale;
    public final Integer quality;
    public final List overlays;

    public CategoryItem(List ids, ImageRef image, Integer scale, Integer quality, List overlays) {
        NullChecks.checkNotNullParameter(ids, "ids");
        this.ids = ids;
        this.image = image;
        this.scale = scale;
        this.quality = quality;
        this.overlays = overlays;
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
        return this.ids.equals(other.ids) && Objects.equals(this.image, other.image) && Objects.equals(this.scale, other.scale)
                && Objects.equals(this.quality, other.quality) && Objects.equals(this.overlays, other.overlays);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.ids, this.image, this.scale, this.quality, this.overlays);
    }

    @Override
    public String toString() {
        return "CategoryItem(ids=" + this.ids + ", image=" + this.image + ')';
    }
}
