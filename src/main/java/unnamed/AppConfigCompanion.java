/*
 * Every call returns the same shared serializer object and builds nothing.
 */
package unnamed;

/**
 * Gives the JSON serializer of AppConfig.
 */
public final class AppConfigCompanion {
    public final AppConfigSerializer serializer() {
        return AppConfigSerializer.INSTANCE;
    }
}
