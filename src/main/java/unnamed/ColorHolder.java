/*
 * Passes Room the converted configuration, the open callback and its two schema hashes, which Room
 * compares with the stored hash when the database opens.
 */
package unnamed;

import androidx.room.RoomOpenHelper;

/**
 * Room's open-helper callback for the app database: creates, migrates and validates the schema
 * through the database's delegate, checking the stored identity hash.
 */
public final class ColorHolder extends RoomOpenHelper {
    public ColorHolder(Source configuration, OpenCallback delegate) {
        super(configuration.toConfiguration(), delegate, OpenCallback.IDENTITY_HASH, OpenCallback.LEGACY_HASH);
    }
}
