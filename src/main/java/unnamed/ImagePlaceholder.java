// Stand-in for the layout engine's internal image placeholder: an image (scale and source) shown until the background is loaded.
package unnamed;

public final class ImagePlaceholder extends PlaceholderSource {
    /**
     * The placeholder's image, set once in the constructor and never checked for null.
     */
    public final ActionCallback2 image;

    public ImagePlaceholder(ActionCallback2 image) {
        this.image = image;
    }
}
