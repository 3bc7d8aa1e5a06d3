/*
 * Protobuf micro message with an optional nested header and two repeated int32 lists, read by
 * mergeFrom and written back by writeTo in field order 1, 2, 3. getSerializedSize must count
 * exactly the bytes writeTo emits, and it stores its result in cachedSize, which getCachedSize
 * fills on first use. Changing fields after sizing leaves the cache stale until getSerializedSize
 * runs again.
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

/**
 * A message with an optional header as field 1 and two repeated int32 fields, ids as field 2 and
 * counts as field 3, each element written with its own tag.
 */
public final class GameServiceStateResponse extends MessageMicro {
   /**
    * Stays -1 until getSerializedSize runs, and is overwritten on every later call.
    */
   public int cachedSize = -1;
   /**
    * Gates both sizing and writing of header, so it must only be set together with a non-null
    * header.
    */
   public boolean hasHeader;
   public ActionPayload header = null;
   /**
    * Collections.emptyList rejects add, so code adding elements directly must first swap in a
    * mutable list.
    */
   public List<Integer> ids = Collections.emptyList();
   public List<Integer> counts = Collections.emptyList();

   @Override
   public final int getCachedSize() {
      // A negative value means the size was never computed. getSerializedSize fills the cache as a
      // side effect.
      if (this.cachedSize < 0) {
         this.getSerializedSize();
      }

      return this.cachedSize;
   }

   @Override
   public final int getSerializedSize() {
      int countsSize = 0;
      int size;
      if (this.hasHeader) {
         // computeMessageSize counts the tag, the length prefix and the nested message's own size.
         size = 0 + CodedOutputStreamMicro.computeMessageSize(1, this.header);
      } else {
         size = 0;
      }

      int id;
      // Counts value bytes only, with no tag; a negative int32 is sign-extended and always takes
      // 10 bytes.
      for(Iterator idIterator = this.ids.iterator(); idIterator.hasNext(); size += CodedOutputStreamMicro.computeInt32SizeNoTag(id)) {
         id = (Integer)idIterator.next();
      }

      // Each id carries its own one-byte tag, so one byte is added per element. For example, ids
      // [1, 300] take 1 + 2 value bytes plus 2 tag bytes, 5 in all.
      int sizeWithIds = size + this.ids.size();
      Iterator countIterator = this.counts.iterator();

      while(countIterator.hasNext()) {
         countsSize += CodedOutputStreamMicro.computeInt32SizeNoTag((Integer)countIterator.next());
      }

      // The same rule applies to counts: one tag byte per element on top of the varint value
      // bytes.
      size = sizeWithIds + countsSize + this.counts.size();
      this.cachedSize = size;
      return size;
   }

   @Override
   public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
      while(true) {
         // readTag returns 0 at the end of the input, which ends the loop.
         int tag = input.readTag();
         if (tag == 0) {
            return this;
         }

         // Each tag is field number shifted left by 3 plus wire type: (1<<3)|2 = 10, (2<<3)|0 =
         // 16, (3<<3)|0 = 24. Packed forms of fields 2 and 3 use other tags and fall to
         // parseUnknownField.
         if (tag == 10) {
            ActionPayload payload = MessageParser.readMessageFrom(input);
            this.hasHeader = true;
            // A second header in the input replaces the first rather than merging into it.
            this.header = payload;
         } else if (tag == 16) {
            int value = input.readInt32();
            // The default is a shared immutable empty list, so a fresh ArrayList replaces it
            // before the first add.
            if (this.ids.isEmpty()) {
               this.ids = new ArrayList<>();
            }

            this.ids.add(value);
         } else if (tag == 24) {
            int value = input.readInt32();
            if (this.counts.isEmpty()) {
               this.counts = new ArrayList<>();
            }

            this.counts.add(value);
         } else if (!this.parseUnknownField(input, tag)) {
            // parseUnknownField returning false stops parsing early with the fields read so far.
            return this;
         }
      }
   }

   @Override
   public final void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (this.hasHeader) {
         output.writeMessage(1, this.header);
      }

      Iterator iterator = this.ids.iterator();

      while(iterator.hasNext()) {
         output.writeInt32(2, (Integer)iterator.next());
      }

      iterator = this.counts.iterator();

      while(iterator.hasNext()) {
         output.writeInt32(3, (Integer)iterator.next());
      }

   }
}
