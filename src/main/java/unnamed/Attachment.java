/*
 * Base for named attachments: the name is fixed at construction, must not be null, and is what
 * toString returns.
 */
package unnamed;

public abstract class Attachment {
    public final String name;

    public Attachment(String name) {
        if (name != null) {
            this.name = name;
            return;
        }
        throw new IllegalArgumentException("name cannot be null.");
    }

    @Override
    public final String toString() {
        return this.name;
    }

}
