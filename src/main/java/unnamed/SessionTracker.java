/*
 * Makes and holds session ids. generateId turns a fresh UUID from uuidGenerator into 32 lowercase
 * hex characters with the dashes removed, and the constructor stores one such id as sessionId.
 * currentSession must be assigned before getCurrentSession is called.
 */
package unnamed;

import java.util.Locale;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class SessionTracker {

    public final MediaFactory sessionIdSource;
    public GeneratedSession currentSession;
    public final AppCallback uuidGenerator;
    public final String sessionId;
    public int sessionCount;

    public SessionTracker() {
        MediaFactory logger = MediaFactory.DEFAULT;
        SessionCreator uuidGenerator = SessionCreator.DEFAULT;
        this.sessionIdSource = logger;
        this.uuidGenerator = uuidGenerator;
        this.sessionId = generateId();
        this.sessionCount = -1;
    }

    public final String generateId() {
        String uuid = ((UUID) uuidGenerator.invoke()).toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "uuidGenerator().toString()");
        String replaced = StringReplace.replace(uuid, "-", "");
        // Example: 123e4567-e89b-12d3-a456-426614174000 becomes 123e4567e89b12d3a456426614174000;
        // Locale.ROOT keeps the lowercasing independent of the device language.
        return replaced.toLowerCase(Locale.ROOT);
    }

    public final GeneratedSession getCurrentSession() {
        GeneratedSession session = this.currentSession;
        if (session != null) return session;
        // Throws UninitializedPropertyAccessException naming currentSession; the throw after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("currentSession");
        throw null;
    }
}
