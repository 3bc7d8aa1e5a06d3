/*
 * Singleton that supplies message info only for GeneratedMessageLite subclasses, taking it from
 * each class's default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public class MessageInfoFactory3 implements MessageInfoLookup{
	private static final MessageInfoFactory3 instance = new MessageInfoFactory3();

	private MessageInfoFactory3() {}

	public static MessageInfoFactory3 getInstance() {
		return instance;
	}
	@Override
	public boolean isSupported(Class<?> clazz) {
		return GeneratedMessageLite.class.isAssignableFrom(clazz);
	}
	@Override
	public MessageInfoData messageInfoFor(Class<?> messageType) {
		if (!GeneratedMessageLite.class.isAssignableFrom(messageType)) {
			// This check sits outside the try, so an unsupported class gets
			// IllegalArgumentException rather than a wrapped RuntimeException.
			throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
		}
		try {
			return (MessageInfoData) GeneratedMessageLite.getDefaultInstance(
					(Class<? extends GeneratedMessageLite>) messageType.asSubclass(GeneratedMessageLite.class))
					.buildMessageInfo();
		} catch (Exception e) {
			// Any failure while getting or building the info is rethrown with the class name and
			// the cause.
			throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
		}
	}
}
