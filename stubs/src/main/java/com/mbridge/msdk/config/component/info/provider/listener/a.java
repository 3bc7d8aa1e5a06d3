// Stand-in for Mintegral (com.mbridge.msdk): the listener told of the device info the SDK collected.
package com.mbridge.msdk.config.component.info.provider.listener;

import java.util.Map;

public interface a {
    void a(Map<?, ?> info);
}
