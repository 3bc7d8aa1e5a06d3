/*
 * Immutable holder that pairs an ad's ImageView with the AdEventSink it reports to. Neither is
 * checked for null.
 */
package unnamed;

import android.widget.ImageView;

/**
 * The image part of an ad: the view its bitmap is shown in, and where it reports its events.
 */
public final class ImageAdComponent {
    public final ImageView imageView;
    public final AdEventSink events;

    public ImageAdComponent(ImageView imageView, AdEventSink events) {
        this.imageView = imageView;
        this.events = events;
    }
}
