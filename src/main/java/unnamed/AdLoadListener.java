/*
 * Single-method callback interface whose implementers are told through a no-argument onAdLoaded
 * call.
 */
package unnamed;

public interface AdLoadListener {
      void onAdLoaded();
}
