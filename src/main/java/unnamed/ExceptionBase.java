package unnamed;

/**
 * Base type of an exception in a crash report (firebase-crashlytics' report model): ExceptionData
 * is the one kind, and its causedBy is another of this type.
 */
public abstract class ExceptionBase {
}
