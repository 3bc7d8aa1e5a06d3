// Stand-in for Vungle (Liftoff Monetize): one file of an ad's creative.
package com.vungle.ads.internal.model;

public class AdAsset {

    public final String serverPath;
    public final String localPath;
    public volatile boolean downloaded;

    public AdAsset(String serverPath, String localPath) {
        this.serverPath = serverPath;
        this.localPath = localPath;
    }
}
