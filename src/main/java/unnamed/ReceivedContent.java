/*
 * Wraps one PlatformContentInfo, fixed at construction, and passes toString to it so printing
 * shows the wrapped content.
 */
package unnamed;

/**
 * Content a view receives (a paste, a drop, an image from the keyboard), as the platform's
 * ContentInfo held by impl. ViewContentCompat hands it to the view and returns what the view did
 * not consume.
 */
public class ReceivedContent {
    public final PlatformContentInfo impl;

    public ReceivedContent(PlatformContentInfo impl) {
        this.impl = impl;
    }

    @Override
    public String toString() {
        return impl.toString();
    }
}
