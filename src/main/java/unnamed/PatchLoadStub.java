/*
 * Fallback patch loader: each call fails at once with an AssertionError asking for a downloader
 * implementation in the configuration. Nothing is loaded or returned.
 */
package unnamed;

import com.yandex.div.core.downloader.DivPatchDownloadCallback;
import com.yandex.div.core.images.LoadReference;
import com.yandex.div.core.view2.Div2View;

public abstract class PatchLoadStub {
   public static LoadReference loadPatch(Div2View view, String patchUrl, DivPatchDownloadCallback callback) {
      throw new AssertionError("To load patch you must provide implementation of DivDownloader to your DivConfiguration. ");
   }
}
