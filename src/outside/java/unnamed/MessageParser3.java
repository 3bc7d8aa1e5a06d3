/*
 * Protobuf parser contract that turns byte strings, arrays, streams, coded streams and buffers
 * into messages, each with an optional extension registry.
 */
package unnamed;

import com.explorestack.protobuf.ByteString;
import com.explorestack.protobuf.CodedInputStream;
import com.explorestack.protobuf.ExtensionRegistryLite;
import com.explorestack.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

public interface MessageParser3 {
    Object parseFrom(ByteString bytes);

    Object parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry);

    Object parseFrom(byte[] input);

    Object parseFrom(byte[] input, ExtensionRegistryLite extensionRegistry);

    Object parseFrom(InputStream input);

    Object parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry);

    Object parseFrom(CodedInputStream input);

    Object parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry);

    /**
     * The delimited forms read a length prefix and then that many bytes, so several messages can
     * follow one another on one stream; parseFrom(InputStream) reads the stream to its end
     * instead.
     */
    Object parseDelimitedFrom(InputStream input);

    Object parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry);

    /**
     * This is the only method that declares InvalidProtocolBufferException.
     */
    Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException;

    Object parseFrom(ByteBuffer data);

    Object parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry);
}
