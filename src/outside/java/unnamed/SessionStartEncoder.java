/*
 * Encoder for a session event. It writes a fixed SESSION_START event type, then the event's
 * session data and application info, under three descriptors created once in the static
 * initializer.
 */
package unnamed;

import java.io.IOException;

public final class SessionStartEncoder implements ObjectEncoder {

    public static final SessionStartEncoder instance;
    public static final FieldDescriptor eventTypeKey;
    public static final FieldDescriptor sessionDataKey;
    public static final FieldDescriptor applicationInfoKey;

    static {
        instance = new SessionStartEncoder();

        eventTypeKey = FieldDescriptor.of("eventType");
        sessionDataKey = FieldDescriptor.of("sessionData");
        applicationInfoKey = FieldDescriptor.of("applicationInfo");
    }

    @Override
    public final void encode( Object value, Object context ) throws IOException {

        SessionEvent sessionEvent = ( SessionEvent ) value;
        ObjectEncoderContext encoderContext = ( ObjectEncoderContext ) context;
        // A null event throws NullPointerException here, before anything is added to the context.
        sessionEvent.getClass();
        // The event type is a constant and is never read from the event.
        encoderContext.add( eventTypeKey, EventType.SESSION_START );
        encoderContext.add( SessionStartEncoder.sessionDataKey, sessionEvent.sessionData );
        encoderContext.add( applicationInfoKey, sessionEvent.applicationInfo );
    }
}
