// Stand-in for protobuf-java as renamed inside the Appodeal/BidMachine SDKs: the base of a message
// type's parser; a subclass reads one message from a stream.
package unnamed;

import com.explorestack.protobuf.CodedInputStream;
import com.explorestack.protobuf.ExtensionRegistryLite;
import com.explorestack.protobuf.InvalidProtocolBufferException;

public abstract class AbstractMessageParser<T> {
    /** Reads one message without checking that its required fields are set. */
    public abstract T parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException;

    public T parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Unlike protobuf-java, whose parseFrom rejects missing required fields, this returns a
        // partial message unchecked.
        return parsePartialFrom(CodedInputStream.newInstance(data), ExtensionRegistryLite.getEmptyRegistry());
    }
}
