/*
 * Maps a protobuf wire number to its ParameterMessagesContainer.ParamType constant, so the micro
 * runtime can turn parsed integers into enum values.
 */
package unnamed;

import com.google.protobuf.micro.Internal;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;

public final class ParamTypeEnumMap implements Internal.EnumMicroMap {
    public final Internal.EnumMicro findValueByNumber(int number) {
        return ParameterMessagesContainer.ParamType.valueOf(number);
    }
}
