// Stand-in for AppLovin internals: publishes communicator messages on the SDK's own thread. No
// subscriber exists in the stand-in, so a message is only logged.
package com.applovin.impl.communicator;

import android.util.Log;

public class MessagingServiceImpl {

    public static Thread e(Runnable runnable) {
        Thread thread = new Thread(runnable, "AppLovinSdk:com.applovin.communicator");
        thread.setDaemon(true);
        return thread;
    }

    public static void d(CommunicatorMessageImpl message) {
        Log.d("AppLovinCommunicator", "No subscriber for topic " + message.topic);
    }
}
