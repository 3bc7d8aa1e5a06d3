/*
 * What a click handler reports back for one ad click.
 */
package unnamed;

/**
 * The click in progress on a VAST/MRAID ad: clickHandled marks it as opened, finish ends it
 * either way.
 */
public interface IabClickCallback {
    void clickHandled();

    void finish();
}
