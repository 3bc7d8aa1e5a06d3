package unnamed;

/**
 * Makes the data sources (the byte streams of a media) of the Media3 player; a media source
 * factory reads its media through one.
 */
public interface Media3DataSourceFactory {
}
