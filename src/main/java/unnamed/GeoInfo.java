/*
 * Protobuf-micro message with an optional string field 1 and two optional bool fields 2 and 3,
 * each guarded by a has-flag. Sizing, parsing and writing follow the same pattern: only flagged
 * fields count, the computed size is stored in cachedSize for getCachedSize, and mergeFrom sets
 * value and flag together for each recognised tag.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class GeoInfo extends MessageMicro {
   public boolean hasName;
   public String name;
   public boolean hasFlag;
   public boolean flag;
   public boolean hasExtra;
   public boolean extra;
   public int cachedSize;

   public GeoInfo() {
      this.name = "";
      this.flag = false;
      this.extra = false;
      // Minus one means no size has been computed yet, so getCachedSize calls getSerializedSize
      // until a real size is stored.
      this.cachedSize = -1;
   }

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
      if (this.hasName) {
         size = 0 + CodedOutputStreamMicro.computeStringSize(1, this.name);
      }

      if (this.hasFlag) {
         size += CodedOutputStreamMicro.computeBoolSize(2, this.flag);
      }

      if (this.hasExtra) {
         size += CodedOutputStreamMicro.computeBoolSize(3, this.extra);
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

         // Tag 10 is field 1 with wire type 2, a length-delimited string; tags 16 and 24 are
         // fields 2 and 3 as varints.
         if (tag == 10) {
            String value = input.readString();
            this.hasName = true;
            this.name = value;
         } else if (tag == 16) {
            boolean value = input.readBool();
            this.hasFlag = true;
            this.flag = value;
         } else if (tag == 24) {
            boolean value = input.readBool();
            this.hasExtra = true;
            this.extra = value;
         } else if (!super.parseUnknownField(input, tag)) {
            return this;
         }
      }
   }

   @Override
   public final void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (this.hasName) {
         output.writeString(1, this.name);
      }

      if (this.hasFlag) {
         output.writeBool(2, this.flag);
      }

      if (this.hasExtra) {
         output.writeBool(3, this.extra);
      }
   }
}
