package unnamed;

import java.util.List;

/**
 * What the server tells about one pack: author, preview image URLs, authors and HTML description.
 */
public final class ServerPackDetails {
    public final String authorName;
    public final List previews;
    public final List authors;
    public final String description;

    public ServerPackDetails(String authorName, List previews, List authors, String description) {
        Intrinsics.checkNotNullParameter(previews, "previews");
        Intrinsics.checkNotNullParameter(authors, "authors");
        Intrinsics.checkNotNullParameter(description, "description");
        this.authorName = authorName;
        this.previews = previews;
        this.authors = authors;
        this.description = description;
    }
}
