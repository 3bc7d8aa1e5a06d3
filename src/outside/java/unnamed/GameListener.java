package unnamed;

/**
 * This is a marker interface that adds nothing to ListenerBase.
 */
public interface GameListener extends ListenerBase {}
