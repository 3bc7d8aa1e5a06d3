package unnamed;

import java.net.Proxy;

// Maps Proxy.Type ordinals to the case numbers of a switch over the proxy type.
public abstract class ProxyTypeSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      // Slots that are not assigned stay 0, so SOCKS matches no case and falls to the switch's
      // default.
      int[] mapping = new int[Proxy.Type.values().length];
      try {
         mapping[Proxy.Type.DIRECT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[Proxy.Type.HTTP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
