/*
 * Returns one of six values chosen by the code fixed at construction. Codes 0 and 5 build a video
 * frame processor factory by reflection, each from a different package. Codes 1 and 2 return a
 * random Base64 token, each from a different random source. Codes 3 and 4 return settings options
 * 0 and 1.
 */
package unnamed;

import android.util.Base64;

import java.util.Objects;

public final class VideoFactoryProvider implements Supplier {
    public final int extendLifetime;
    public VideoFactoryProvider(int kind) {
        extendLifetime = kind;
    }
    @Override public final Object get() {
        switch(extendLifetime) {
            case 0:
            try {
              // The class is loaded by name, so its absence shows up only here, as an exception
              // wrapped below.
              Class<?> frameProcessorFactoryClass = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
              Object builder = frameProcessorFactoryClass.getConstructor().newInstance();
              Object frameProcessorFactory = frameProcessorFactoryClass.getMethod("build").invoke(builder);
              // requireNonNull turns a null build result into a NullPointerException, which the
              // catch also wraps in IllegalStateException.
              return (VideoFrameProcessor) Objects.requireNonNull(frameProcessorFactory);
            } catch (Exception e) {
              throw new IllegalStateException(e);
            }
            case 1:
            byte[] bytes = new byte[12];
            RandomSource.random.nextBytes(bytes);
            // Flags 10 combine URL_SAFE and NO_WRAP, so 12 bytes become exactly 16 characters with
            // no padding and no line break.
            return Base64.encodeToString(bytes, 10);
            case 2:
            byte[] bytes2 = new byte[12];
            RandomSource2.random.nextBytes(bytes2);
            return Base64.encodeToString(bytes2, 10);
            case 3:
            return new SettingsOption(0);
            case 4:
            return new SettingsOption(1);
            case 5:
            try {
              Class<?> frameProcessorFactoryClass = Class.forName("io.bidmachine.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
              Object builder = frameProcessorFactoryClass.getConstructor().newInstance();
              Object frameProcessorFactory = frameProcessorFactoryClass.getMethod("build").invoke(builder);
              return (BidVideoFrameProcessor) Objects.requireNonNull(frameProcessorFactory);
            } catch (Exception e) {
              throw new IllegalStateException(e);
            }
        }
        // Reached only for codes outside 0 to 5, because every case either returns or throws.
        throw new IllegalStateException();
    }
}
