/*
 * An immutable value class. The constructor rejects null strings, so equals and hashCode can use
 * the fields without null checks, and toString lists all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * An author shown in a pack's or the app's credits: name, name colour, image file (empty for a
 * placeholder), link opened on tap and image height in dp.
 */
public final class Author {
    public final String name;
    public final String color;
    public final String file;
    public final String link;
    public final int iconHeight;

    public Author(String name, String color, String file, String link, int iconHeight) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(link, "link");
        this.name = name;
        this.color = color;
        this.file = file;
        this.link = link;
        this.iconHeight = iconHeight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Author)) {
            return false;
        }
        Author author = (Author) other;
        // Two authors are equal only when all five fields match, image height included.
        return this.name.equals(author.name) && this.color.equals(author.color) && this.file.equals(author.file) && this.link.equals(author.link) && this.iconHeight == author.iconHeight;
    }

    @Override
    public final int hashCode() {
        // Folds name, color, file and link through HashCodes.mix in that order with 31, then adds
        // iconHeight. It reads the same fields as equals, so equal authors hash alike.
        return HashCodes.mix(this.link, HashCodes.mix(this.file, HashCodes.mix(this.color, this.name.hashCode() * 31, 31), 31), 31) + this.iconHeight;
    }

    @Override
    public final String toString() {
        return "Author(name=" + this.name + ", color=" + this.color + ", file=" + this.file + ", link=" + this.link + ", iconHeight=" + this.iconHeight + ')';
    }
}
