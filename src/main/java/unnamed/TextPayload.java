/*
 * A mutable holder for a single public text string, nothing more.
 */
package unnamed;

public final class TextPayload {
    public String text;
}
