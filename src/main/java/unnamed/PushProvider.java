/*
 * number is the value written to the wire. PushTokenRequest keeps a provider it reads only when
 * the number matches a constant here.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * The push service a device token comes from; the client registers only with Google's.
 */
public enum PushProvider implements Internal.EnumMicro {
    GOOGLE_CLOUD_MESSAGING(1);

    public final int number;

    PushProvider(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
