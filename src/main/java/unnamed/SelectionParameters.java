package unnamed;

/**
 * The constraints a track selection follows, as the player's listeners are told when they change
 * and as the track selector hands them to each track it scores.
 */
public final class SelectionParameters {
}
