package unnamed;

import java.util.HashSet;

/**
 * Captures the generic type {@code HashSet<String>}.
 */
class StringSetTypeReference extends TypeCapture<HashSet<String>> {
  /**
   * Subclassing keeps HashSet<String> in the generic superclass so it survives erasure.
   */
  public StringSetTypeReference() {}
}
