// Stand-in for InMobi SDK internals: a visibility check of an ad view, as a share of its area.
package com.inmobi.media;

public class Qo {
}
