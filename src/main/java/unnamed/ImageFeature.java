/*
 * Image feature kinds, each with a fixed string key; getKey returns that key for KeyProvider
 * users.
 */
package unnamed;

public enum ImageFeature implements KeyProvider {
  ColorHistogram("color_histogram"),
  BrightnessVariance("brightness_variance"),
  EdgeDetection("edge_detection"),
  ;
  public final String key;

  private ImageFeature(String str) {
    this.key = str;
  }

  @Override
  public final String getKey() {
    return this.key;
  }
}
