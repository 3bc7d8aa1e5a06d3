/*
 * Immutable holder of the image address. equals and hashCode are not overridden, so two requests
 * for one address are unequal.
 */
package unnamed;

/**
 * A request to load an image from an address into a view; ImageSetTask sets the result on the
 * main thread.
 */
public final class ImageLoadRequest {
    public final String url;

    public ImageLoadRequest(String url) {
        this.url = url;
    }

    @Override
    public final String toString() {
        return "ImageLoadRequest{url=" + url + "}";
    }
}
