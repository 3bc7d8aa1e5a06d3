/*
 * Abstract base whose subclasses implement XML attribute parsing, map collection and copying. The
 * base keeps priority, level, style name and custom attributes, which copyFrom carries over.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class AttributeHolder {
    public int priority = -1;
    public int level = -1;
    public String styleName = null;
    public HashMap customAttributes;

    public static float toFloat(Number n) {
        // A Float is unboxed directly, and any other Number goes through its string form, so
        // Integer 3 becomes 3.0f; null throws NullPointerException.
        return n instanceof Float ? (Float) n : Float.parseFloat(n.toString());
    }

    public abstract void parseXmlAttributes(Context context, AttributeSet attrs);
    public abstract void collectAttributes(HashMap map);
    public void applyCustomAttributes(HashMap map) {

    }
    public abstract void collectAttributeNames(HashSet names);

    public abstract AttributeHolder copy();

    public AttributeHolder copyFrom(AttributeHolder other) {
        priority = other.priority;
        level = other.level;
        styleName = other.styleName;
        // Only the map reference is copied, so both holders share one map.
        customAttributes = other.customAttributes;
        return this;
    }
}
