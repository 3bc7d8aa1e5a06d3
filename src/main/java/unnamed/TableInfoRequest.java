/*
 * Encodes and decodes a small protobuf-micro message of one int64 and three bools, each present
 * only when its has-flag is set. getSerializedSize adds the cost of each flagged field in field
 * order and caches the sum; writeTo emits the same fields in the same order; mergeFrom reads
 * varint tags 8 to 32 until it meets tag 0.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A message with an optional int64 id as field 1 and three optional bools as fields 2 to 4, each
 * with its own has-flag.
 */
public final class TableInfoRequest extends MessageMicro {
   public int cachedSize = -1;
   public boolean hasId;
   public long id = 0L;
   public boolean hasFlagA;
   public boolean flagA = false;
   public boolean hasFlagB;
   public boolean flagB = false;
   public boolean hasFlagC;
   public boolean flagC = false;

   @Override
   public final int getCachedSize() {
      // A negative value means the size was never computed. getSerializedSize fills the cache.
      if (this.cachedSize < 0) {
         this.getSerializedSize();
      }

      return this.cachedSize;
   }

   @Override
   public final int getSerializedSize() {
      int size;
      // Only fields whose has-flag is set count, so a value assigned without its flag is neither
      // sized nor written.
      if (this.hasId) {
         // The int64 is a varint, so negative values cost the full ten bytes: id -1 takes 11 bytes
         // with its tag, against 2 for id 5.
         size = 0 + CodedOutputStreamMicro.computeInt64Size(1, this.id);
      } else {
         size = 0;
      }

      // size and total take turns holding the running sum, and each step carries the previous
      // value forward when its flag is unset.
      int total = size;
      // Each bool costs two bytes, one for the tag and one for the value. For example, id 5 with
      // only flagA set totals 4 bytes.
      if (this.hasFlagA) {
         total = size + CodedOutputStreamMicro.computeBoolSize(2, this.flagA);
      }

      size = total;
      if (this.hasFlagB) {
         size = total + CodedOutputStreamMicro.computeBoolSize(3, this.flagB);
      }

      total = size;
      if (this.hasFlagC) {
         total = size + CodedOutputStreamMicro.computeBoolSize(4, this.flagC);
      }

      // Example: id -1 with all three flags set totals 11 + 2 + 2 + 2 = 17.
      this.cachedSize = total;
      return total;
   }

   @Override
   public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
      while(true) {
         int tag = input.readTag();
         if (tag == 0) {
            return this;
         }

         boolean flag;
         // A tag is the field number times eight plus wire type 0, so 8, 16, 24 and 32 are fields
         // 1 to 4.
         if (tag == 8) {
            long value = input.readInt64();
            this.hasId = true;
            this.id = value;
         } else if (tag == 16) {
            flag = input.readBool();
            this.hasFlagA = true;
            this.flagA = flag;
         } else if (tag == 24) {
            flag = input.readBool();
            this.hasFlagB = true;
            this.flagB = flag;
         } else if (tag == 32) {
            flag = input.readBool();
            this.hasFlagC = true;
            this.flagC = flag;
         } else if (!this.parseUnknownField(input, tag)) {
            return this;
         }
      }
   }

   @Override
   public final void writeTo(CodedOutputStreamMicro output) throws IOException {
      // Uses the same order and flags as getSerializedSize, so the bytes written match the cached
      // size.
      if (this.hasId) {
         output.writeInt64(1, this.id);
      }

      if (this.hasFlagA) {
         output.writeBool(2, this.flagA);
      }

      if (this.hasFlagB) {
         output.writeBool(3, this.flagB);
      }

      if (this.hasFlagC) {
         output.writeBool(4, this.flagC);
      }

   }
}
