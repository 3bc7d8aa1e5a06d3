/*
 * A callback contract for adjusting a page View based on its float position.
 */
package unnamed;

import android.view.View;

public interface PageTransformer {
    void transformPage(View page, float position);
}
