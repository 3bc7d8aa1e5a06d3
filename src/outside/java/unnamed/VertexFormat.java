/*
 * Describes the layout of one vertex as an ordered list of attributes. The constructor assigns
 * each attribute its byte offset and sums the sizes into stride. Equality, hashing and ordering
 * all compare the attributes position by position, and ordering first uses the attribute count and
 * a cached OR of the attribute locations. Iteration goes over the attributes in the order given.
 */
package unnamed;

import java.util.Iterator;

public final class VertexFormat implements Iterable, Comparable {
   public final int stride;
   public final VertexAttribute[] attributes;
   /**
    * -1 means not yet computed; getAttributeMask fills it on first use.
    */
   public long attributeMask = -1L;
   /**
    * Created on the first iterator call and reused after.
    */
   public ArrayIterable iteratorCache;

   public VertexFormat(VertexAttribute... attributes) {
      if (attributes.length == 0) {
         throw new IllegalArgumentException("attributes must be >= 1");
      } else {
         // The array is new but the attribute objects are shared, so the offsets set below are
         // written onto the caller's attributes.
         this.attributes = new VertexAttribute[attributes.length];
         int offset = 0;

         for(int i = 0; i < attributes.length; ++i) {
            this.attributes[i] = attributes[i];
         }

         // each attribute starts where the previous one ends; its byte size depends on the GL type
         for(int i = 0; i < this.attributes.length; ++i) {
            this.attributes[i].offset = offset;
            int attributeSize = this.attributes[i].size;
            // Per component, types 5120 and 5121 take one byte, 5122 and 5123 two, and 5124 to
            // 5126 and 5132 four; any other type falls through with size 0 and adds no bytes. A
            // size 3 attribute of type 5126 followed by a size 4 one of type 5121 get offsets 0
            // and 12, and stride is 16.
            switch(attributes[i].type) {
               case 5120:
               case 5121:
                  attributeSize *= 1;
                  break;
               case 5122:
               case 5123:
                  attributeSize *= 2;
                  break;
               default:
                  attributeSize = 0;
               case 5124:
               case 5125:
               case 5126:
               case 5132:
                  attributeSize *= 4;
            }

            offset += attributeSize;
         }

         this.stride = offset;
      }
   }

   public final int compareTo(Object other) {
      VertexFormat that = (VertexFormat)other;
      int result;
      // Formats with fewer attributes sort first.
      if (this.attributes.length != that.attributes.length) {
         result = this.attributes.length - that.attributes.length;
      } else {
         // When they differ, the masks are compared as signed longs, giving only -1 or 1.
         long thisValue = this.getAttributeMask();
         long otherValue = that.getAttributeMask();
         // With equal masks, attributes are compared from last to first by location, size,
         // normalized flag (false before true) and type, returning at the first difference.
         if (thisValue == otherValue) {
            for(result = this.attributes.length - 1; result >= 0; --result) {
               VertexAttribute attribute = this.attributes[result];
               VertexAttribute otherAttribute = that.attributes[result];
               thisValue = (long)attribute.location;
               otherValue = (long)otherAttribute.location;
               if (thisValue != otherValue) {
                  result = (int)(thisValue - otherValue);
                  return result;
               }

               thisValue = (long)attribute.size;
               otherValue = (long)otherAttribute.size;
               if (thisValue != otherValue) {
                  result = (int)(thisValue - otherValue);
                  return result;
               }

               if (attribute.normalized != otherAttribute.normalized) {
                  result = attribute.normalized ? 1 : -1;
                  return result;
               }

               thisValue = (long)attribute.type;
               otherValue = (long)otherAttribute.type;
               if (thisValue != otherValue) {
                  result = (int)(thisValue - otherValue);
                  return result;
               }
            }
            result = 0;
         } else result = thisValue < otherValue ? -1 : 1;
      }

      return result;
   }

   public final long getAttributeMask() {
      if (this.attributeMask == -1L) {
         long mask = 0L;

         for(int i = 0; i < this.attributes.length; ++i) {
            // Locations are ORed as plain values, so locations 1 and 2 give the mask 3, the same
            // as a single location 3.
            mask |= (long)this.attributes[i].location;
         }

         this.attributeMask = mask;
      }

      return this.attributeMask;
   }

   public final int hashCode() {
      // Starts from the attribute count times 61, folds in each attribute's hash with multiplier
      // 61, then XORs the high 32 bits into the low ones; one attribute with hash h gives 3721 + h
      // before that last step.
      long hash = (long)(this.attributes.length * 61);

      for(int i = 0; i < this.attributes.length; ++i) {
         hash = hash * 61L + (long)this.attributes[i].hashCode();
      }

      return (int)(hash ^ hash >> 32);
   }

   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof VertexFormat)) {
         return false;
      } else {
         VertexAttribute[] otherAttributes = ((VertexFormat)other).attributes;
         // Equal formats need the same count and sameAs true at every index, so the same
         // attributes in another order are not equal.
         if (this.attributes.length != otherAttributes.length) {
            return false;
         } else {
            for(int i = 0; i < this.attributes.length; ++i) {
               if (!this.attributes[i].sameAs(otherAttributes[i])) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   public final Iterator iterator() {
      if (this.iteratorCache == null) {
         this.iteratorCache = new ArrayIterable(this.attributes);
      }

      // Each call gets a fresh iterator from the one cached iterable.
      return this.iteratorCache.iterator();
   }

   public final String toString() {
      final StringBuilder builder = new StringBuilder();
      builder.append("[");

      for(int i = 0; i < this.attributes.length; ++i) {
         // One line per attribute, giving alias, location, size and offset in parentheses.
         builder.append("(");
         builder.append(this.attributes[i].alias);
         builder.append(", ");
         builder.append(this.attributes[i].location);
         builder.append(", ");
         builder.append(this.attributes[i].size);
         builder.append(", ");
         builder.append(this.attributes[i].offset);
         builder.append(")\n");
      }

      builder.append("]");
      return builder.toString();
   }
}
