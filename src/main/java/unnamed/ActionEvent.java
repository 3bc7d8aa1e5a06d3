/*
 * Wraps an event name as a fixed value whose toString is the name itself, so it prints directly in
 * log lines.
 */
package unnamed;

/**
 * Something the ad view reports having happened (viewability measured, media started, and so on);
 * name says which.
 */
public final class ActionEvent {
    public final String name;

    public ActionEvent(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
