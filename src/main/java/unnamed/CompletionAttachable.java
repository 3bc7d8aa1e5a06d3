/*
 * Lets an implementation accept a Completer and return an arbitrary Object.
 */
package unnamed;

public interface CompletionAttachable {
    Object attachCompleter(Completer completer);
}
