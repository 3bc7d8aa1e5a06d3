// Stand-in for InMobi SDK: told when initialization finished; a null error means success.
package com.inmobi.sdk;

public interface SdkInitializationListener {
    void onInitializationComplete(Error error);
}
