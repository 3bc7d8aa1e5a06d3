/*
 * Reads one Variant element of a ConstraintLayout state description from XML and decides whether
 * it applies to a given size. The constructor reads the element's attributes: a constraints
 * resource, loaded into a ConstraintSet when it is a layout, and up to four size bounds. matches
 * then checks a width and height against whichever bounds were given.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.R;

public final class ConstraintsVariant {
   public ConstraintSet constraints;
   public int constraintsId = -1;
   /**
    * NaN marks a bound as not given, and matches skips every NaN bound.
    */
   public float maxHeight = Float.NaN;
   public float maxWidth = Float.NaN;
   public float minHeight = Float.NaN;
   public float minWidth = Float.NaN;

   public ConstraintsVariant(Context context, XmlResourceParser parser) {
      TypedArray array = context.obtainStyledAttributes(Xml.asAttributeSet(parser), R.styleable.Variant);
      int indexCount = array.getIndexCount();

      for(int i = 0; i < indexCount; ++i) {
         int index = array.getIndex(i);
         if(index == R.styleable.Variant_constraints) {
            this.constraintsId = array.getResourceId(index, this.constraintsId);
            String resourceTypeName = context.getResources().getResourceTypeName(this.constraintsId);
            context.getResources().getResourceName(this.constraintsId);
            // Only a layout resource is loaded; an id of any other type is still stored, but
            // constraints stays null.
            if("layout".equals(resourceTypeName)) {
               this.constraints = new ConstraintSet();
               this.constraints.e(context, this.constraintsId);
            }
         } else if(index == R.styleable.Variant_region_heightLessThan) {
            this.maxHeight = array.getDimension(index, this.maxHeight);
         } else if(index == R.styleable.Variant_region_heightMoreThan) {
            this.minHeight = array.getDimension(index, this.minHeight);
         } else if(index == R.styleable.Variant_region_widthLessThan) {
            this.maxWidth = array.getDimension(index, this.maxWidth);
         } else if(index == R.styleable.Variant_region_widthMoreThan) {
            this.minWidth = array.getDimension(index, this.minWidth);
         }
      }

      // Recycling releases the styled attribute array; it must not be read after this.
      array.recycle();
   }

   /**
    * Bounds are inclusive. With minWidth 100, a width of 100 passes and 99.5 fails. With maxHeight
    * 300, a height of 300 passes and 301 fails. With no bounds given, every size matches.
    */
   public final boolean matches(float width, float height) {
      if(!Float.isNaN(this.minWidth) && width < this.minWidth) {
         return false;
      } else if(!Float.isNaN(this.minHeight) && height < this.minHeight) {
         return false;
      } else if(!Float.isNaN(this.maxWidth) && width > this.maxWidth) {
         return false;
      } else {
         return !Float.isNaN(this.maxHeight) && height > this.maxHeight?false:true;
      }
   }
}
