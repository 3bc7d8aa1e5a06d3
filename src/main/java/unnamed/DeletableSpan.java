package unnamed;

/**
 * Marks a span of text that stands for one unit (an emoji drawn as an image): deleting any part of
 * it deletes all of it.
 */
public interface DeletableSpan {
}
