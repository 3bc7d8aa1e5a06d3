// Stand-in for the layout engine's internal image background: the view's background is an image (scale and source).
package unnamed;

public final class ImageBackground {
    /**
     * The background's image, set once in the constructor and never checked for null.
     */
    public final ActionCallback2 image;

    public ImageBackground(ActionCallback2 image) {
        this.image = image;
    }
}
