/*
 * Mutable set of drawing and text style properties. createDefault returns an instance with every
 * field set explicitly, many of them to 1, to a shared Float 1.0 or to ShadowStyle.DEFAULT. clone
 * gives the copy its own dash array so it can be edited without changing the original.
 */
package unnamed;

import java.util.ArrayList;

public final class StyleProperties implements Cloneable {
    public MraidAdEventHandler align;
    public CloneableBase backgroundColor;
    public Float backgroundAlpha;
    public Boolean bold;
    public String fontName;
    public CloneableBase fillPaint;
    public int fillMode;
    public Float fillAlpha;
    public CloneableBase strokePaint;
    public Float strokeAlpha;
    public Dimension strokeWidth;
    public int cap;
    public int join;
    public Float cornerRadius;
    public Dimension[] dashes;
    public Dimension dashOffset;
    public Float rotation;
    public ShadowStyle shadowStyle;
    public ArrayList children;
    public Dimension textSize;
    public Integer weight;
    public int textAnchor;
    public int textVAlign;
    /**
     * A plain new instance has duration 0, but createDefault sets it to -1, so the two kinds of
     * instance differ here.
     */
    public long duration = 0;
    public int minDetailedWidth;
    public int textDirection;
    public String label;
    public String hint;
    public Boolean italic;
    public Boolean underline;
    public CloneableBase textColor;
    public Float lineHeight;
    public String url;
    public int textHAlign;
    public String text;
    public CloneableBase shadowColor;
    public Float shadowAlpha;
    public int effectMode;
    public int renderingMode;

    public static StyleProperties createDefault() {
        StyleProperties styleProperties = new StyleProperties();
        styleProperties.duration = -1L;
        // The same ShadowStyle.DEFAULT object serves as fill paint, shadow style and text color.
        ShadowStyle defaultStyle = ShadowStyle.DEFAULT;
        styleProperties.fillPaint = defaultStyle;
        styleProperties.fillMode = 1;
        // Float is immutable, so one boxed 1.0 can back many fields; reassigning one field leaves
        // the others unchanged.
        Float one = Float.valueOf(1.0f);
        styleProperties.fillAlpha = one;
        // After createDefault, this field, dashes, children, align, fontName, label, hint, url,
        // text, backgroundColor and shadowColor all stay null, so readers have to handle null.
        styleProperties.strokePaint = null;
        styleProperties.strokeAlpha = one;
        styleProperties.strokeWidth = new Dimension(1.0f);
        styleProperties.cap = 1;
        styleProperties.join = 1;
        styleProperties.cornerRadius = Float.valueOf(4.0f);
        styleProperties.dashes = null;
        styleProperties.dashOffset = new Dimension(0.0f);
        // Rotation starts at 1.0, the same value as the alpha fields and lineHeight.
        styleProperties.rotation = one;
        styleProperties.shadowStyle = defaultStyle;
        styleProperties.children = null;
        styleProperties.textSize = new Dimension(12.0f, 7);
        styleProperties.weight = 400;
        styleProperties.textAnchor = 1;
        styleProperties.textVAlign = 1;
        styleProperties.minDetailedWidth = 1;
        styleProperties.textDirection = 1;
        Boolean enabled = Boolean.TRUE;
        styleProperties.bold = enabled;
        styleProperties.align = null;
        styleProperties.fontName = null;
        styleProperties.label = null;
        styleProperties.hint = null;
        styleProperties.italic = enabled;
        styleProperties.underline = enabled;
        styleProperties.textColor = defaultStyle;
        styleProperties.lineHeight = one;
        styleProperties.url = null;
        styleProperties.textHAlign = 1;
        styleProperties.text = null;
        styleProperties.backgroundColor = null;
        styleProperties.backgroundAlpha = one;
        styleProperties.shadowColor = null;
        styleProperties.shadowAlpha = one;
        styleProperties.effectMode = 1;
        styleProperties.renderingMode = 1;
        return styleProperties;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Object.clone copies fields shallowly, so reference fields such as children and the
        // paints stay shared with the original; adding to the copy's children list also changes
        // the original's.
        StyleProperties styleProperties = (StyleProperties) super.clone();
        Dimension[] dimensionArr = this.dashes;
        if (dimensionArr != null) {
            // dashes gets its own array, so replacing a slot in the copy leaves the original's
            // array intact, although the Dimension objects inside are still shared.
            styleProperties.dashes = (Dimension[]) dimensionArr.clone();
        }
        return styleProperties;
    }
}
