// Stand-in for Mintegral (com.mbridge.msdk): the callback its activities give back presses to.
package com.mbridge.msdk.config.activity.backdispatcher;

public interface b {
    void a();
}
