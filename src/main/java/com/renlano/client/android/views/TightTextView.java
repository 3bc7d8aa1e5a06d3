/*
 * Measures wrapped text no wider than its widest line. TextView first measures as usual; then, if
 * shrinkToFit is on and the width mode is not EXACTLY, the widest line plus compound paddings
 * becomes an AT_MOST width for a second pass.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that shrinks its measured width to the widest line of multi-line
 * text once a maximum width or maximum ems is set (not for an exact width).
 */
public class TightTextView extends TextView {
    /**
     * Set by setMaxWidth and setMaxEms and never cleared.
     */
    public boolean shrinkToFit;

    public TightTextView(Context context) {
        this(context, null, 0);
    }
    
    public TightTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public TightTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
 
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (shrinkToFit) {
            final int wms = MeasureSpec.getMode(widthMeasureSpec);
            if (wms != MeasureSpec.EXACTLY) {
                Layout layout = getLayout();
                int lineCount = layout.getLineCount();
                // Only text wrapped onto two or more lines is narrowed.
                if (lineCount > 1) {
                    float maxLineWidth = 0;
                    for (int i = 0; i < lineCount; i++) {
                        maxLineWidth = Math.max(maxLineWidth, layout.getLineWidth(i));
                    }
                    // Lines of 180.4 and 212.6 px with 8 px of padding on each side give 213 + 16
                    // = 229; if the first pass measured 300, the view is measured again at most
                    // 229 wide.
                    int lineNewWidth = Math.round(maxLineWidth) + getCompoundPaddingLeft() + getCompoundPaddingRight();
                    if (lineNewWidth < getMeasuredWidth()) {
                        widthMeasureSpec = MeasureSpec.makeMeasureSpec(lineNewWidth, MeasureSpec.AT_MOST);
                        
                        // The second pass rebuilds the layout at the narrower width, which is
                        // always smaller than the first measured width.
                        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    }
                }
            }
        }
    }
    
	@Override
	public void setMaxWidth(int maxWidth) {
		super.setMaxWidth(maxWidth);
		this.shrinkToFit = true;
	}

	@Override
	public void setMaxEms(int maxems) {
		super.setMaxEms(maxems);
		this.shrinkToFit = true;
	}
}
