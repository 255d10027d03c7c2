/*
 * Each constant has a fixed number, so reordering the constants keeps saved values readable, while
 * changing a number does not.
 */
package unnamed;

/**
 * The app languages a user can choose, stored in the settings as value; NONE means not chosen
 * yet.
 */
public enum AppSettings {
    NONE(0),
    ENGLISH(1),
    RUSSIAN(2),
    GERMAN(3),
    SPANISH(4),
    SIMPLIFIED_CHINESE(5),
    TRADITIONAL_CHINESE(6),
    PORTUGUESE_BRAZIL(7),
    KOREAN(8),
    POLISH(9),
    FINNISH(10),
    UKRAINIAN(11),
    TURKISH(12),
    INDONESIAN(13);

    public final int value;

    AppSettings(int value) {
        this.value = value;
    }

    /** The language stored under value; an unknown value reads as NONE. */
    public static AppSettings fromValue(int value) {
        // Scans the constants in order. For example, 3 gives GERMAN, while 0 or 99 give NONE.
        for (AppSettings language : values()) {
            if (language.value == value) {
                return language;
            }
        }
        return NONE;
    }
}
