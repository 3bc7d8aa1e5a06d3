/*
 * Holds five optional int32 values as protobuf-micro fields 1 to 5, each paired with a has-flag
 * that alone decides whether the value is sized, written, or was seen while reading.
 * getSerializedSize sums the encoded size of the flagged fields and stores it in cachedSize, which
 * getCachedSize reuses once it is non-negative. mergeFrom reads tagged values into fields and
 * flags until the input ends, and writeTo emits the flagged fields in field-number order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Fields start at Java defaults, ints 0 and flags false; cachedSize starts at -1.
 */
public final class FiveIntMessage extends MessageMicro {
   public boolean hasFirst;
   public int first;
   public boolean hasSecond;
   public int second;
   public boolean hasThird;
   public int third;
   public boolean hasFourth;
   public int fourth;
   public boolean hasFifth;
   public int fifth;
   /**
    * Minus one marks the size as not yet computed; assigning fields does not reset it, so call
    * getSerializedSize after changes before relying on getCachedSize.
    */
   public int cachedSize = -1;

   @Override
   public final int getCachedSize() {
      if (this.cachedSize < 0) {
         this.getSerializedSize();
      }

      return this.cachedSize;
   }

   @Override
   public final int getSerializedSize() {
      int size = 0;
      if (this.hasFirst) {
         size = 0 + CodedOutputStreamMicro.computeInt32Size(1, this.first);
      }

      if (this.hasSecond) {
         size += CodedOutputStreamMicro.computeInt32Size(2, this.second);
      }

      if (this.hasThird) {
         size += CodedOutputStreamMicro.computeInt32Size(3, this.third);
      }

      if (this.hasFourth) {
         size += CodedOutputStreamMicro.computeInt32Size(4, this.fourth);
      }

      if (this.hasFifth) {
         size += CodedOutputStreamMicro.computeInt32Size(5, this.fifth);
      }

      this.cachedSize = size;
      return size;
   }

   @Override
   public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
      while (true) {
         int tag = input.readTag();
         if (tag == 0) {
            return this;
         }

         // A tag is the field number shifted left three bits plus the wire type, so 8 is field 1
         // as a varint, and 16, 24, 32 and 40 are fields 2 to 5.
         if (tag == 8) {
            int value = input.readInt32();
            // A field that appears twice in the input keeps the later value.
            this.hasFirst = true;
            this.first = value;
         } else if (tag == 16) {
            int value = input.readInt32();
            this.hasSecond = true;
            this.second = value;
         } else if (tag == 24) {
            int value = input.readInt32();
            this.hasThird = true;
            this.third = value;
         } else if (tag == 32) {
            int value = input.readInt32();
            this.hasFourth = true;
            this.fourth = value;
         } else if (tag == 40) {
            int value = input.readInt32();
            this.hasFifth = true;
            this.fifth = value;
         } else if (!super.parseUnknownField(input, tag)) {
            return this;
         }
      }
   }

   @Override
   public final void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (this.hasFirst) {
         output.writeInt32(1, this.first);
      }

      if (this.hasSecond) {
         output.writeInt32(2, this.second);
      }

      if (this.hasThird) {
         output.writeInt32(3, this.third);
      }

      if (this.hasFourth) {
         output.writeInt32(4, this.fourth);
      }

      if (this.hasFifth) {
         output.writeInt32(5, this.fifth);
      }
   }
}
