// Stand-in for a protobuf message of the Appodeal/BidMachine SDKs (read by MessageParser2): it keeps
// every field it reads in wire form, so the message can be written back unchanged.
package unnamed;

import com.explorestack.protobuf.CodedInputStream;
import com.explorestack.protobuf.ExtensionRegistryLite;
import com.explorestack.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class ParsedMessage {
    private final byte[] fields;

    public ParsedMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        com.google.protobuf.CodedOutputStream out = com.google.protobuf.CodedOutputStream.newInstance(bytes);
        try {
            // Reads up to the end of the message (tag 0) or the end of an enclosing group.
            int tag;
            while ((tag = input.readTag()) != 0 && input.skipField(tag, out)) {
            }
            out.flush();
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
        this.fields = bytes.toByteArray();
    }

    /** The fields read, in wire form and in the order they came. */
    public byte[] toByteArray() {
        return fields.clone();
    }
}
