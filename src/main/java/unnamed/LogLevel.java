package unnamed;

/**
 * Four log severities, declared from DEBUG (ordinal 0) up to ERROR (ordinal 3).
 */
public enum LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR;
    
    private LogLevel() {
    }
}
