package unnamed;

/**
 * How the Media3 player reads progressive files (its extractors factory); the progressive media
 * source factory is made with it.
 */
public interface Media3SourceConfig {
}
