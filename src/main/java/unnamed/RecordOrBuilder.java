package unnamed;

import com.explorestack.protobuf.MessageOrBuilder;

/**
 * Read access shared by the record message and its builder.
 */
public interface RecordOrBuilder extends MessageOrBuilder {
}
