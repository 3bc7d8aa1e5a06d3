// Stand-in for the media player's decoder crypto configuration: what a decoder needs to decrypt samples.
// No DRM content plays in this build, so sessions hand out none.
package unnamed;

public interface DecoderCryptoConfig {
}
