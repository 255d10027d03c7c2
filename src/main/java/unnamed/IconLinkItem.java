/*
 * Immutable holder for a named, coloured link with an optional icon URL and an icon height.
 * Equality, hashing and text form are all defined over the same five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IconLinkItem {

    public final String name;
    public final String color;
    public final String link;
    public final String iconUrl;
    public final int iconHeight;

    public IconLinkItem(String name, String color, String link, String iconUrl, int iconHeight) {
        // name, color and link must be non-null and fail fast here. iconUrl may be null, and
        // iconHeight is a plain int.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(link, "link");
        this.name = name;
        this.color = color;
        this.link = link;
        this.iconUrl = iconUrl;
        this.iconHeight = iconHeight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IconLinkItem)) {
            return false;
        }
        IconLinkItem item = (IconLinkItem) other;
        return Intrinsics.areEqual(name, item.name)
                && Intrinsics.areEqual(color, item.color)
                && Intrinsics.areEqual(link, item.link)
                && Intrinsics.areEqual(iconUrl, item.iconUrl)
                && iconHeight == item.iconHeight;
    }

    @Override
    public final int hashCode() {
        // Follows a 31-multiplier chain: name's hash first, then color and link through
        // HashCodes.mix, then iconUrl counted as 0 when null, and iconHeight added last.
        return (HashCodes.mix(this.link, HashCodes.mix(this.color, this.name.hashCode() * 31, 31), 31) + (this.iconUrl == null ? 0 : this.iconUrl.hashCode())) * 31 + this.iconHeight;
    }

    @Override
    public final String toString() {
        String str = this.name;
        String str2 = this.color;
        String str3 = this.link;
        String str4 = this.iconUrl;
        int i = this.iconHeight;
        StringBuilder sb = new StringBuilder("Item(name=");
        sb.append(str).append(", color=").append(str2).append(", link=").append(str3)
                .append(", iconUrl=").append(str4).append(", iconHeight=");
        // The text starts with Item( rather than the class name; the height and the closing
        // parenthesis go to CrashReporter.appendAndBuild to finish the string.
        return CrashReporter.appendAndBuild(sb, i, ")");
    }
}
