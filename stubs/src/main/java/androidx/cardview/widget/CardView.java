// Stand-in for androidx.cardview: CardView, a frame with a rounded, coloured background, an
// elevation shadow and padding around its content (plus room for the shadow when compat padding
// is on).
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.cardview.R;

public class CardView extends FrameLayout {

    private static final double COS_45 = Math.cos(Math.toRadians(45));
    private static final float SHADOW_MULTIPLIER = 1.5f;

    /** Padding of the content inside the card, as set by the attributes or setContentPadding. */
    public final Rect mContentPadding = new Rect();
    /** Room around the card for its shadow; non-zero only with compat padding. */
    public final Rect mShadowBounds = new Rect();
    private final GradientDrawable background = new GradientDrawable();
    private boolean useCompatPadding;
    private boolean preventCornerOverlap;
    private float radius;
    private float maxElevation;

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.cardViewStyle);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CardView, defStyleAttr, 0);
        // Without cardBackgroundColor the card is white in this stub; CardView instead picks its
        // light or dark card colour from the theme's background.
        int color = a.getColor(R.styleable.CardView_cardBackgroundColor, 0xFFFFFFFF);
        radius = a.getDimension(R.styleable.CardView_cardCornerRadius, 0f);
        float elevation = a.getDimension(R.styleable.CardView_cardElevation, 0f);
        maxElevation = Math.max(elevation, a.getDimension(R.styleable.CardView_cardMaxElevation, 0f));
        useCompatPadding = a.getBoolean(R.styleable.CardView_cardUseCompatPadding, false);
        preventCornerOverlap = a.getBoolean(R.styleable.CardView_cardPreventCornerOverlap, true);
        int padding = a.getDimensionPixelSize(R.styleable.CardView_contentPadding, 0);
        mContentPadding.set(
                a.getDimensionPixelSize(R.styleable.CardView_contentPaddingLeft, padding),
                a.getDimensionPixelSize(R.styleable.CardView_contentPaddingTop, padding),
                a.getDimensionPixelSize(R.styleable.CardView_contentPaddingRight, padding),
                a.getDimensionPixelSize(R.styleable.CardView_contentPaddingBottom, padding));
        a.recycle();
        background.setColor(color);
        background.setCornerRadius(radius);
        setBackground(background);
        setElevation(elevation);
        setClipToOutline(true);
        updatePadding();
    }

    /** CardView keeps its own padding: use setContentPadding. */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
    }

    @Override
    public void setPaddingRelative(int start, int top, int end, int bottom) {
    }

    public void setContentPadding(int left, int top, int right, int bottom) {
        mContentPadding.set(left, top, right, bottom);
        updatePadding();
    }

    /** Sets the room for the shadow; the view's padding is that plus the content padding. */
    public void setShadowPadding(int left, int top, int right, int bottom) {
        mShadowBounds.set(left, top, right, bottom);
        super.setPadding(left + mContentPadding.left, top + mContentPadding.top,
                right + mContentPadding.right, bottom + mContentPadding.bottom);
    }

    public void setCardBackgroundColor(int color) {
        background.setColor(color);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        background.setCornerRadius(radius);
        updatePadding();
    }

    public float getRadius() {
        return radius;
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
        // Raising maxElevation here goes beyond CardView, whose setCardElevation leaves the
        // maximum elevation as it was.
        maxElevation = Math.max(maxElevation, elevation);
        updatePadding();
    }

    public void setMaxCardElevation(float maxElevation) {
        this.maxElevation = maxElevation;
        updatePadding();
    }

    public boolean getUseCompatPadding() {
        return useCompatPadding;
    }

    public void setUseCompatPadding(boolean useCompatPadding) {
        this.useCompatPadding = useCompatPadding;
        updatePadding();
    }

    public boolean getPreventCornerOverlap() {
        return preventCornerOverlap;
    }

    public void setPreventCornerOverlap(boolean preventCornerOverlap) {
        this.preventCornerOverlap = preventCornerOverlap;
        updatePadding();
    }

    /**
     * With compat padding the card leaves room for its shadow on every side, and for the rounded
     * corners when they must not overlap the content.
     */
    private void updatePadding() {
        if (!useCompatPadding) {
            setShadowPadding(0, 0, 0, 0);
            return;
        }
        float corner = preventCornerOverlap ? (float) ((1 - COS_45) * radius) : 0f;
        int horizontal = (int) Math.ceil(maxElevation + corner);
        int vertical = (int) Math.ceil(maxElevation * SHADOW_MULTIPLIER + corner);
        setShadowPadding(horizontal, vertical, horizontal, vertical);
    }
}
