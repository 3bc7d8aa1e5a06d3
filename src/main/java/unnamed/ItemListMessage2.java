/*
 * Protocol buffer micro message with one repeated message field, number 1, holding ProtoRecord2
 * entries. Parsing appends each record it reads to items, while writing and size computation walk
 * items in order. getSerializedSize caches its result in memoizedSize, which getCachedSize reads.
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

public final class ItemListMessage2 extends MessageMicro {
   public List items;
   /**
    * -1 marks a size not yet computed.
    */
   public int memoizedSize;

   public ItemListMessage2() {
      this.items = Collections.emptyList();
      this.memoizedSize = -1;
   }

   @Override
   public final int getCachedSize() {
      if(this.memoizedSize < 0) {
         this.getSerializedSize();
      }

      return this.memoizedSize;
   }

   @Override
   public final int getSerializedSize() {
      int size = 0;

      for(Iterator iterator = this.items.iterator(); iterator.hasNext(); size += CodedOutputStreamMicro.computeMessageSize(1, (MessageMicro)iterator.next())) {
         ;
      }

      this.memoizedSize = size;
      return size;
   }

   @Override
   public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
      while(true) {
         int tag = input.readTag();
         if(tag != 0) {
            // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2).
            if(tag == 10) {
               ProtoRecord2 record = new ProtoRecord2();
               input.readMessage(record);
               // The initial empty list cannot take additions, so a fresh ArrayList replaces it
               // before the first record is added.
               if(this.items.isEmpty()) {
                  this.items = new ArrayList();
               }

               this.items.add(record);
            } else if(!this.parseUnknownField(input, tag)) {
               break;
            }
         } else {
            break;
         }
      }

      return this;
   }

   @Override
   public final void writeTo(CodedOutputStreamMicro output) throws IOException {
      Iterator iterator = this.items.iterator();

      while(iterator.hasNext()) {
         output.writeMessage(1, (MessageMicro)iterator.next());
      }

   }
}
