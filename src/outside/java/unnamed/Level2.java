/*
 * An enum of four values. Each exposes a fixed snake_case key through getKey; for example,
 * EaseInOut gives ease_in_out.
 */
package unnamed;

public enum Level2 implements KeyProvider<String> {
  Linear("linear"),
  EaseIn("ease_in"),
  EaseOut("ease_out"),
  EaseInOut("ease_in_out");
    
  public final String key;
    
  @Override 
  public String getKey() {
    return this.key;
  }

  Level2(String key) {
    this.key = key;
  }
}
