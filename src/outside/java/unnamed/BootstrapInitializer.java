/*
 * Registers a VideoFactoryProvider with ExoPlayerManagerFactory once, when the class is first
 * initialized.
 */
package unnamed;

public final class BootstrapInitializer implements BidVideoFrameProcessor {

    static {
        ExoPlayerManagerFactory.register(new VideoFactoryProvider(5));
    }

}
