package unnamed;

/**
 * This is a marker interface that adds nothing to Runnable.
 */
public interface GameListener extends Runnable {}
