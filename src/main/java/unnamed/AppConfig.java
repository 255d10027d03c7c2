package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class AppConfig {
    public static final AppConfigCompanion Companion = new AppConfigCompanion();
    public final String id;
    public final String name;
    public final String path;
    public final String url;
    public final int priority;

    public AppConfig(int i, String str, String str2, String str3, String str4, int i2) {
        // Mask 7 covers bits 0 to 2, so id, name and path are required; missing any of them
        // throws.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, AppConfigSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        this.name = str2;
        this.path = str3;
        // Bit 3 supplies url (default null) and bit 4 supplies priority (default 0). For example,
        // mask 15 keeps url but sets priority to 0.
        if ((i & 8) == 0) {
            this.url = null;
        } else {
            this.url = str4;
        }
        if ((i & 16) == 0) {
            this.priority = 0;
        } else {
            this.priority = i2;
        }
    }
}
