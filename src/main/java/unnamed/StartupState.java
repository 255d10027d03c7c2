/*
 * One shared instance is created when the class loads. The flag is atomic, so all threads see and
 * set it consistently.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide start-up flags; started turns true once the start-up initializer has run.
 */
public final class StartupState {
    public static final StartupState instance = new StartupState();

    public final AtomicBoolean started = new AtomicBoolean(false);

    private StartupState() {
    }
}
