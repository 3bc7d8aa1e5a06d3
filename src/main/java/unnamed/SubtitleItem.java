/*
 * Carries no state; all instances are alike and the constructor does no work.
 */
package unnamed;

/**
 * The legacy subtitle entry of a media item, one for each of its subtitle configurations; the
 * item keeps the configurations themselves, so an entry carries nothing of its own.
 */
public final class SubtitleItem {

    public SubtitleItem() {
    }
}
