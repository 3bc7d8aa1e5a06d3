/*
 * Static factories for Android Font and ContentInfo builders: one copies an existing font, the
 * other starts from clip data and a source code.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.fonts.Font;
import android.view.ContentInfo;

public abstract class ContentInfoCompatHelper {

   public static Font.Builder newFontBuilder(Font font) {
      return new Font.Builder(font);
   }

   public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
      return new ContentInfo.Builder(clip, source);
   }
}
