// Stand-in for AppLovin SDK: an ad the SDK served; the stand-in serves none, so this is only a type.
package com.applovin.sdk;

public interface AppLovinAd {
}
