// Stand-in for OkHttp as shaded in AppLovin: a prepared request; only its type is used.
package com.applovin.shadow.okhttp3;

public interface Call {
}
