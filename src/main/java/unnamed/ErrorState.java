/*
 * Immutable pair of a code and a description.
 */
package unnamed;

/**
 * An error signal a request reports to its RequestEventListener: a code and what went wrong.
 * The log sinks write it out through toString.
 */
public final class ErrorState {
    public final int code;
    public final String description;

    public ErrorState(int code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        // Gives for example ErrorState(code=404, description=Not found); a null description prints
        // as null.
        return "ErrorState(code=" + code + ", description=" + description + ")";
    }
}
