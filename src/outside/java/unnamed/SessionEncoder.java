/*
 * Stateless encoder that writes a session's twelve properties to an ObjectEncoderContext, each
 * under a named FieldDescriptor. encode casts the incoming object to SessionData and adds the
 * fields in a fixed order, turning only the identifier into bytes before adding it; every other
 * value is passed as is.
 */
package unnamed;

import java.io.IOException;

public final class SessionEncoder implements ObjectEncoder {
  /**
   * Holds no per-call state, so one shared instance serves every encode call.
   */
  public static final SessionEncoder INSTANCE = new SessionEncoder();

  public static final FieldDescriptor generatorKey =
      FieldDescriptor.of("generator");

  public static final FieldDescriptor identifierKey =
      FieldDescriptor.of("identifier");

  public static final FieldDescriptor sessionIdKey =
      FieldDescriptor.of("appQualitySessionId");

  public static final FieldDescriptor startedAtKey = FieldDescriptor.of("startedAt");

  public static final FieldDescriptor endedAtKey = FieldDescriptor.of("endedAt");

  public static final FieldDescriptor crashedKey = FieldDescriptor.of("crashed");

  public static final FieldDescriptor appKey = FieldDescriptor.of("app");

  public static final FieldDescriptor userKey = FieldDescriptor.of("user");

  public static final FieldDescriptor osKey = FieldDescriptor.of("os");

  public static final FieldDescriptor deviceKey = FieldDescriptor.of("device");

  public static final FieldDescriptor eventsKey = FieldDescriptor.of("events");

  public static final FieldDescriptor generatorTypeKey =
      FieldDescriptor.of("generatorType");

  @Override
  public final void encode(Object object, Object context) throws IOException {
    SessionBase session = (SessionBase) object;
    ObjectEncoderContext objectContext = (ObjectEncoderContext) context;
    // A SessionBase that is not a SessionData fails here with a ClassCastException.
    SessionData data = (SessionData) session;
    objectContext.add(generatorKey, data.generator);
    // The identifier is sent as bytes in the charset from CharsetConstants; a null identifier
    // throws a NullPointerException here.
    objectContext.add(identifierKey, data.identifier.getBytes(CharsetConstants.DEFAULT));
    objectContext.add(sessionIdKey, data.appQualitySessionId);
    objectContext.add(startedAtKey, data.startedAt);
    objectContext.add(endedAtKey, data.endedAt);
    objectContext.add(crashedKey, data.crashed);
    objectContext.add(appKey, data.app);
    objectContext.add(userKey, data.user);
    objectContext.add(osKey, data.os);
    objectContext.add(deviceKey, data.device);
    objectContext.add(eventsKey, data.events);
    objectContext.add(generatorTypeKey, data.generatorType);
  }
}
