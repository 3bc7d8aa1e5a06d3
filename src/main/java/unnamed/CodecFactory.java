/*
 * Both methods build a codec from a configuration object and may fail with IOException.
 */
package unnamed;

import java.io.IOException;

/**
 * Creates and starts the codec adapters the renderers decode with.
 */
public interface CodecFactory {
    AsyncCodecAdapter createCodec(CodecConfig config) throws IOException;

    CodecAdapter createAdapter(AdapterConfiguration configuration) throws IOException;
}
