/*
 * Immutable value made of two ints, title and image, plus a click callback; equality, hashing and
 * the text form all use all three.
 */
package unnamed;

public final class ImageOptionItem {
    public final int title;
    public final AppCallback onClicked;
    public final int image;

    /**
     * Arguments arrive in the order title, image, callback, while the fields are declared as
     * title, callback, image.
     */
    public ImageOptionItem(int i, int i2, AppCallback appCallback) {
        this.title = i;
        this.image = i2;
        this.onClicked = appCallback;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ImageOptionItem)) {
                return false;
            }
            ImageOptionItem other = (ImageOptionItem) obj;
            if (this.title != other.title) {
                return false;
            }
            if (this.image != other.image) {
                return false;
            }
            // The callback's own equals decides the last comparison, so two separate callback
            // objects can make otherwise identical items unequal.
            if (!this.onClicked.equals(other.onClicked)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-multiplier combination: title 2, image 5 and callback hash 7 give
        // (2*31+5)*31+7 = 2084.
        return this.onClicked.hashCode() + (((this.title * 31) + this.image) * 31);
    }

    public final String toString() {
        return "ImageOptionItem(title=" + this.title + ", image=" + this.image + ", onClicked=" + this.onClicked + ')';
    }
}
