/*
 * Factory that creates a ComponentContainer for an env string and an encoding, passing along its
 * fixed config and provider, but only for encodings in its supported set.
 */
package unnamed;

import java.util.Set;

public final class StringDecoderFactory implements DecoderFactory {
    public final Set<Encoding> supportedEncodings;
    public final Config config;
    public final TransportRuntime provider;

    public StringDecoderFactory(Set<Encoding> supportedEncodings, Config config, TransportRuntime provider) {
        this.supportedEncodings = supportedEncodings;
        this.config = config;
        this.provider = provider;
    }

    public final ComponentContainer createDecoder(String env, Encoding encoding, Options options) {
        Set<Encoding> supported = this.supportedEncodings;
        // An unsupported encoding throws IllegalArgumentException whose message lists the
        // supported set.
        if (!supported.contains(encoding)) {
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, supported));
        }
        return new ComponentContainer(config, env, encoding, options, provider);
    }
}
