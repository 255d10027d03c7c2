package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** One author of a server pack (ServerPackDetails.authors): name, colour of the name, link, icon URL (none when null) and icon height. */
public final class AppConfig {
    public static final AppConfigCompanion Companion = new AppConfigCompanion();
    public final String name;
    public final String role;
    public final String link;
    public final String iconUrl;
    public final int iconType;

    public AppConfig(int i, String str, String str2, String str3, String str4, int i2) {
        // Mask 7 covers bits 0 to 2, so name, role and link are required; missing any of them
        // throws.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, AppConfigSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = str;
        this.role = str2;
        this.link = str3;
        // Bit 3 supplies iconUrl (default null) and bit 4 supplies iconType (default 0). For example,
        // mask 15 keeps iconUrl but sets iconType to 0.
        if ((i & 8) == 0) {
            this.iconUrl = null;
        } else {
            this.iconUrl = str4;
        }
        if ((i & 16) == 0) {
            this.iconType = 0;
        } else {
            this.iconType = i2;
        }
    }
}
