/*
 * Encodes a session record into an ObjectEncoderContext through one shared INSTANCE. It writes
 * twelve named fields in a fixed order: generator, identifier, app quality session id, start and
 * end times, crash flag, app, user, os, device, events and generator type.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;

public final class SessionEncoder implements ObjectEncoder {

  public static final SessionEncoder INSTANCE = new SessionEncoder();

  /**
   * The field descriptors are built once and shared; each name is the key under which the matching
   * record value is written.
   */
  public static final FieldDescriptor generatorKey =
          FieldDescriptor.of("generator");
  public static final FieldDescriptor identifierKey =
          FieldDescriptor.of("identifier");
  public static final FieldDescriptor appQualitySessionIdKey =
          FieldDescriptor.of("appQualitySessionId");
  public static final FieldDescriptor startedAtKey =
          FieldDescriptor.of("startedAt");
  public static final FieldDescriptor endedAtKey =
          FieldDescriptor.of("endedAt");
  public static final FieldDescriptor crashedKey =
          FieldDescriptor.of("crashed");
  public static final FieldDescriptor appKey =
          FieldDescriptor.of("app");
  public static final FieldDescriptor userKey =
          FieldDescriptor.of("user");
  public static final FieldDescriptor osKey =
          FieldDescriptor.of("os");
  public static final FieldDescriptor deviceKey =
          FieldDescriptor.of("device");
  public static final FieldDescriptor eventsKey =
          FieldDescriptor.of("events");
  public static final FieldDescriptor generatorTypeKey =
          FieldDescriptor.of("generatorType");

  @Override
  public void encode(Object obj, Object objEncoderContext) throws IOException {
    // The object is cast to EncodableSession and then to SessionRecord; anything else fails with a
    // ClassCastException.
    EncodableSession session = (EncodableSession) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) objEncoderContext;
    SessionRecord record = (SessionRecord) session;
    objectEncoderContext.add(generatorKey, record.generator);
    Charset charset = CrashReport.CHARSET;
    // The identifier is written as bytes in CrashReport.CHARSET, not as a string, and
    // record.identifier must be non-null.
    objectEncoderContext.add(
            identifierKey, record.identifier.getBytes(charset));

    objectEncoderContext.add(
            appQualitySessionIdKey, record.appQualitySessionId);

    // The remaining fields are passed to add as they are, in the same order as the descriptors are
    // declared.
    objectEncoderContext.add(startedAtKey, record.startedAt);

    objectEncoderContext.add(endedAtKey, record.endedAt);

    objectEncoderContext.add(crashedKey, record.crashed);

    objectEncoderContext.add(appKey, record.app);

    objectEncoderContext.add(userKey, record.user);

    objectEncoderContext.add(osKey, record.os);

    objectEncoderContext.add(deviceKey, record.device);

    objectEncoderContext.add(eventsKey, record.events);

    objectEncoderContext.add(generatorTypeKey, record.generatorType);
  }
}
