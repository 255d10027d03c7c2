package unnamed;

/**
 * Crashlytics report's user under the decompiled name; UserId, its one form, holds the identifier.
 */
public abstract class Identity {
}
