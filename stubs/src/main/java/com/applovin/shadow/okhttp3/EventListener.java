// Stand-in for OkHttp as shaded in AppLovin: listens to the events of calls.
package com.applovin.shadow.okhttp3;

public abstract class EventListener {

    public interface Factory {
        EventListener create(Call call);
    }
}
