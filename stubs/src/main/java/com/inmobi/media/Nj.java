// Stand-in for InMobi SDK internals: loads images for native ads.
package com.inmobi.media;

public class Nj {
}
