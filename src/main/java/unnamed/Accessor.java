/*
 * One object is made per kind, and the kind fixes what invoke means. The write kinds only fill the
 * editor and return it; nothing is saved here.
 */
package unnamed;

import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Reads and writes settings of one value type in SharedPreferences, picked by kind: 2/3 a string,
 * 8/9 a Uri kept as its text, 10/11 an app language kept as its int value. Even kinds read
 * (preferences, key, default), odd kinds write (editor, key, value).
 */
public final class Accessor implements PreferenceOperation {
    public final int kind;

    public Accessor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target, Object key, Object value) {
        String name = (String) key;
        switch (kind) {
            case 2:
                return ((SharedPreferences) target).getString(name, (String) value);
            case 3:
                return ((SharedPreferences.Editor) target).putString(name, (String) value);
            case 8: {
                String stored = ((SharedPreferences) target).getString(name, null);
                // A missing key returns the given default unchanged, which may be null.
                return stored != null ? Uri.parse(stored) : value;
            }
            case 9:
                return ((SharedPreferences.Editor) target).putString(name, value.toString());
            case 10: {
                SharedPreferences preferences = (SharedPreferences) target;
                // contains is checked first because getInt's default 0 can't be told apart from a
                // stored 0.
                return preferences.contains(name) ? AppSettings.fromValue(preferences.getInt(name, 0)) : value;
            }
            case 11:
                return ((SharedPreferences.Editor) target).putInt(name, ((AppSettings) value).value);
            default:
                // Any other kind, e.g. 4, throws, since no accessor exists for it.
                throw new IllegalArgumentException("Unknown accessor kind " + kind);
        }
    }
}
