/*
 * Reads one Variant element from layout XML into a constraints resource id and up to four width
 * and height bounds, then tests a size against those bounds. NaN marks a bound that was not given
 * and -1 an absent constraints id; the constructor sets these defaults before reading, so missing
 * attributes keep them.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.constraintlayout.widget.R;

public final class ConstraintVariant
{
  public int constraintsId;
  public float heightLessThan;
  public float heightMoreThan;
  public float widthLessThan;
  public float widthMoreThan;

  public ConstraintVariant(Context context, XmlResourceParser parser)
  {
    this.widthMoreThan = Float.NaN;
    this.heightMoreThan = Float.NaN;
    this.widthLessThan = Float.NaN;
    this.heightLessThan = Float.NaN;
    this.constraintsId = -1;
    AttributeSet attrs = Xml.asAttributeSet(parser);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Variant);
    // getIndexCount covers only attributes present in the XML, so each bound is assigned only when
    // its attribute appears.
    int count = a.getIndexCount();
    for (int i = 0; i < count; i++) {
      int attr = a.getIndex(i);
      if (attr == R.styleable.Variant_constraints) {
        this.constraintsId = a.getResourceId(attr, this.constraintsId);
        String type = context.getResources().getResourceTypeName(this.constraintsId);
        if ("layout".equals(type));
      }
      else if (attr == R.styleable.Variant_region_heightLessThan) {
        // getDimension converts the dimension to a pixel float using the display metrics.
        this.heightLessThan = a.getDimension(attr, this.heightLessThan);
      } else if (attr == R.styleable.Variant_region_heightMoreThan) {
        this.heightMoreThan = a.getDimension(attr, this.heightMoreThan);
      } else if (attr == R.styleable.Variant_region_widthLessThan) {
        this.widthLessThan = a.getDimension(attr, this.widthLessThan);
      } else if (attr == R.styleable.Variant_region_widthMoreThan) {
        this.widthMoreThan = a.getDimension(attr, this.widthMoreThan);
      }
    }
    // The TypedArray is recycled only after every attribute has been read.
    a.recycle();
  }

  // bounds left as NaN are not checked
  public final boolean matches(float widthDp, float heightDp) {
    // Bounds are inclusive: with widthMoreThan 600, a width of exactly 600 passes and only values
    // below 600 fail.
    if (!Float.isNaN(this.widthMoreThan) && widthDp < this.widthMoreThan) {
      return false;
    }
    if (!Float.isNaN(this.heightMoreThan) && heightDp < this.heightMoreThan) {
      return false;
    }
    if (!Float.isNaN(this.widthLessThan) && widthDp > this.widthLessThan) {
      return false;
    }
    return (Float.isNaN(this.heightLessThan)) || !(heightDp > this.heightLessThan);
  }
}
