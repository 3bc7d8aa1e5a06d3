/*
 * Protobuf-micro record with eight optional scalar fields (1–4 and 6–9) and a repeated int32 list,
 * codes, in field 5. Each optional field counts only while its has flag is true: mergeFrom sets
 * the flag with the value, and writeTo and getSerializedSize skip unflagged fields. A value
 * assigned without its flag is therefore never written. getSerializedSize stores its total in
 * memoizedSize, which getCachedSize returns without recomputing once it is non-negative.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class MetricsRecord extends MessageMicro {
   /**
    * Presence flags. Defaults such as 0 or "" are written only when the matching flag is set.
    */
   public boolean hasCount;
   public boolean hasTimestamp;
   public boolean hasLevel;
   public boolean hasFlags;
   public boolean hasEnabled;
   public boolean hasLabel;
   public boolean hasRank;
   public boolean hasScore;
   public int count = 0;
   public long timestamp = 0L;
   public int level = 0;
   public int flags = 0;
   /**
    * Shared empty list until mergeFrom reads the first code and replaces it with an ArrayList.
    */
   public List codes = Collections.emptyList();
   public boolean enabled = false;
   public String label = "";
   public int rank = 0;
   public int score = 0;
   /**
    * -1 means not yet computed. Callers that change fields must call getSerializedSize again,
    * because getCachedSize does not notice the change.
    */
   public int memoizedSize = -1;

   @Override
   public final int getCachedSize() {
      if (this.memoizedSize < 0) {
         this.getSerializedSize();
      }

      return this.memoizedSize;
   }

   @Override
   public final int getSerializedSize() {
      int size = 0;
      if (this.hasCount) {
         // Assignment rather than += works here because count is the first field counted.
         size = CodedOutputStreamMicro.computeInt32Size(1, this.count);
      }

      if (this.hasTimestamp) {
         size += CodedOutputStreamMicro.computeInt64Size(2, this.timestamp);
      }

      if (this.hasLevel) {
         size += CodedOutputStreamMicro.computeInt32Size(3, this.level);
      }

      if (this.hasFlags) {
         size += CodedOutputStreamMicro.computeInt32Size(4, this.flags);
      }

      int codesSize = 0;

      Integer code;
      // Sums only the varint bodies; for codes [1, 300] that is 1 + 2 = 3, and the tag bytes added
      // below bring it to 5.
      for(Iterator iterator = this.codes.iterator(); iterator.hasNext(); codesSize += CodedOutputStreamMicro.computeInt32SizeNoTag(code)) {
         code = (Integer)iterator.next();
      }

      // one tag byte for each repeated code
      size = size + codesSize + this.codes.size();
      // Field 6 uses bool encoding, one tag byte plus one value byte when present.
      if (this.hasEnabled) {
         size += CodedOutputStreamMicro.computeBoolSize(6, this.enabled);
      }

      if (this.hasLabel) {
         // The size covers the tag, the length varint and the encoded bytes of label.
         size += CodedOutputStreamMicro.computeStringSize(7, this.label);
      }

      if (this.hasRank) {
         size += CodedOutputStreamMicro.computeInt32Size(8, this.rank);
      }

      if (this.hasScore) {
         size += CodedOutputStreamMicro.computeInt32Size(9, this.score);
      }

      // The cached total covers only fields whose flag was set when this ran.
      this.memoizedSize = size;
      return size;
   }

   @Override
   public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
      while(true) {
         // Tags combine field number and wire type as field << 3 | type. So 8..72 in steps of 8
         // are varint fields 1–9, and 58 is field 7 as a length-delimited string.
         int tag = input.readTag();
         if (tag == 0) {
            return this;
         }

         if (tag == 8) {
            int value = input.readInt32();
            this.hasCount = true;
            this.count = value;
            continue;
         }

         if (tag == 16) {
            long value = input.readInt64();
            this.hasTimestamp = true;
            this.timestamp = value;
            continue;
         }

         if (tag == 24) {
            int value = input.readInt32();
            this.hasLevel = true;
            this.level = value;
            continue;
         }

         if (tag == 32) {
            int value = input.readInt32();
            this.hasFlags = true;
            this.flags = value;
            continue;
         }

         // Each tag-40 entry appends one code, so codes stay in wire order and duplicates are
         // kept. A length-delimited field 5 has a different tag and goes to parseUnknownField.
         if (tag == 40) {
            int value = input.readInt32();
            if (this.codes.isEmpty()) {
               this.codes = new ArrayList();
            }

            this.codes.add(value);
            continue;
         }

         if (tag == 48) {
            boolean value = input.readBool();
            this.hasEnabled = true;
            this.enabled = value;
            continue;
         }

         if (tag == 58) {
            String value = input.readString();
            this.hasLabel = true;
            this.label = value;
            continue;
         }

         if (tag == 64) {
            int value = input.readInt32();
            this.hasRank = true;
            this.rank = value;
            continue;
         }

         if (tag == 72) {
            int value = input.readInt32();
            this.hasScore = true;
            this.score = value;
            continue;
         }

         // A false result ends the loop, and the fields parsed so far stay set.
         if (!this.parseUnknownField(input, tag)) {
            return this;
         }
      }
   }

   @Override
   public final void writeTo(CodedOutputStreamMicro output) throws IOException {
      // Fields are written in ascending field number, the order getSerializedSize counts them in.
      if (this.hasCount) {
         output.writeInt32(1, this.count);
      }

      if (this.hasTimestamp) {
         output.writeInt64(2, this.timestamp);
      }

      if (this.hasLevel) {
         output.writeInt32(3, this.level);
      }

      if (this.hasFlags) {
         output.writeInt32(4, this.flags);
      }

      Iterator iterator = this.codes.iterator();

      while(iterator.hasNext()) {
         Integer code = (Integer)iterator.next();
         // Each code is written with its own field-5 tag, one entry per list element.
         output.writeInt32(5, code);
      }

      if (this.hasEnabled) {
         output.writeBool(6, this.enabled);
      }

      if (this.hasLabel) {
         output.writeString(7, this.label);
      }

      if (this.hasRank) {
         output.writeInt32(8, this.rank);
      }

      if (this.hasScore) {
         output.writeInt32(9, this.score);
      }
   }
}
