package unnamed;

/**
 * The part of a show holder that tells the ad code what changed since the last showing.
 */
public interface DiffAdapter {
}
