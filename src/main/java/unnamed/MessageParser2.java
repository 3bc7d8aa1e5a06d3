package unnamed;

import com.explorestack.protobuf.InvalidProtocolBufferException;

public final class MessageParser2 extends AbstractMessageParser<ParsedMessage> {

  /**
   * Parses a message from the given input without checking that it is initialized.
   */
  @Override
  public ParsedMessage parsePartialFrom(
      com.explorestack.protobuf.CodedInputStream input,
      com.explorestack.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
        // Initialization is not checked here, so a result may lack required fields until its
        // caller checks.
        return new ParsedMessage(input, extensionRegistry);
    }
}
