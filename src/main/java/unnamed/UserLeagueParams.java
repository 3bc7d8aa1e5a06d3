/*
 * Protobuf-micro message with an optional int32 field 1 and an optional bool field 2, each written
 * and sized only when its has-flag is set. The constructor marks the cached size as unknown,
 * getSerializedSize fills it in, and mergeFrom overwrites value and flag as each tag arrives.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class UserLeagueParams extends MessageMicro {
   public boolean hasNumber;
   public int number;
   public boolean hasEnabled;
   public boolean enabled;
   public int cachedSize;

   public UserLeagueParams() {
      this.number = 0;
      this.enabled = false;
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
      if (this.hasNumber) {
         size = 0 + CodedOutputStreamMicro.computeInt32Size(1, this.number);
      }

      if (this.hasEnabled) {
         size += CodedOutputStreamMicro.computeBoolSize(2, this.enabled);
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

         // Tag 8 is field 1 as a varint and tag 16 is field 2, also a varint since bools are
         // encoded that way.
         if (tag == 8) {
            int value = input.readInt32();
            this.hasNumber = true;
            this.number = value;
         } else if (tag == 16) {
            boolean value = input.readBool();
            this.hasEnabled = true;
            this.enabled = value;
         } else if (!super.parseUnknownField(input, tag)) {
            return this;
         }
      }
   }

   @Override
   public final void writeTo(CodedOutputStreamMicro output) throws IOException {
      // Has-flags, not non-default values, decide output, so a flagged zero or false is still
      // written.
      if (this.hasNumber) {
         output.writeInt32(1, this.number);
      }

      if (this.hasEnabled) {
         output.writeBool(2, this.enabled);
      }
   }
}
