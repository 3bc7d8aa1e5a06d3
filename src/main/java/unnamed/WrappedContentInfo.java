/*
 * Hands the wrapper's ContentInfo, wrapped as a PlatformContentInfo, to the ReceivedContent
 * constructor.
 */
package unnamed;

/**
 * Received content built by a ContentInfoWrapper (API 31 and later): the ContentInfo it built.
 */
public final class WrappedContentInfo extends ReceivedContent {
    public WrappedContentInfo(ContentInfoWrapper wrapper) {
        super(new PlatformContentInfo(wrapper.getContentInfo()));
    }
}
