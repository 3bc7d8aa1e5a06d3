/*
 * Immutable holder that passes one FontMetadataLoader to the code that loads the emoji font.
 */
package unnamed;

/**
 * Where the emoji font comes from: the loader of a downloadable-font provider's font.
 */
public final class EmojiFontConfig {
    public final FontMetadataLoader metadataLoader;

    public EmojiFontConfig(FontMetadataLoader metadataLoader) {
        this.metadataLoader = metadataLoader;
    }
}
