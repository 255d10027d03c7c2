package unnamed;

/**
 * Base type of a stack frame in a crash report (firebase-crashlytics' report model); StackFrame is
 * the one kind.
 */
public abstract class StackFrameBase {
}
