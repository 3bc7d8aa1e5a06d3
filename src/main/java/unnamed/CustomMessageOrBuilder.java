/*
 * A marker interface that adds no methods to the protobuf MessageOrBuilder contract.
 */
package unnamed;

import com.explorestack.protobuf.MessageOrBuilder;

public interface CustomMessageOrBuilder extends MessageOrBuilder {
}
