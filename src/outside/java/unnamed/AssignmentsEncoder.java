/*
 * Singleton encoder with no state that writes an assignments state as a single field named
 * assignments.
 */
package unnamed;

import java.io.IOException;

public final class AssignmentsEncoder implements ObjectEncoder<AssignmentsState> {
    public static final AssignmentsEncoder INSTANCE;
    public static final FieldDescriptor ASSIGNMENTS_KEY;

    static {
        INSTANCE = new AssignmentsEncoder();
        ASSIGNMENTS_KEY = FieldDescriptor.of("assignments");
    }

    @Override
    public final void encode(AssignmentsState object, ObjectEncoderContext context) throws IOException {
        // The cast requires the concrete AssignmentsStateValue type; any other implementation
        // throws ClassCastException.
        AssignmentsStateValue state = (AssignmentsStateValue) object;
        context.add(ASSIGNMENTS_KEY, state.assignments);
    }

}
