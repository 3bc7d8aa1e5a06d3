package unnamed;

/**
 * One image load of the avatar loader: the image id (key) and the square side in pixels. The
 * inherited items hold the ImageCallbacks waiting for this image, so a second request for the
 * same image only adds its callback.
 */
public final class LoadRequest extends ListHolder {
    public long key;
    public int size;
}
