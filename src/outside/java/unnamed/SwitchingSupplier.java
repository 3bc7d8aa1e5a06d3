/*
 * Returns a value taken from source, read in one of four ways chosen by switchId.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SwitchingSupplier implements ValueProvider {
  public SwitchingSupplier(Object source, int switchId) {
    this.switchId = switchId;
    this.source = source;
  }
  
  @Override
  public Object get() {
    // 0 returns source as it is, and 1 boxes the AtomicBoolean's current value. 2 and any other
    // value read the value field of two different types.
    switch (switchId) {
      case 0: 
        return (ProvidedObject) source;
      case 1: 
        return Boolean.valueOf(((AtomicBoolean)source).get());
      case 2: 
        return ((ProviderSource) source).value;
    }
    return ((ProviderHost) source).value;
  }
  
  public final int switchId;
  public final Object source;
}
