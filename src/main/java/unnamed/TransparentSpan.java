/*
 * Character span that paints the text it covers fully transparent, so the text is hidden but still
 * takes up layout space.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class TransparentSpan extends CharacterStyle implements UpdateAppearance {

    @Override
    public final void updateDrawState(TextPaint paint) {
        paint.setColor(Color.TRANSPARENT);
    }
}
