// Stand-in for Yandex Mobile Ads' internal player analytics listener: told when playback jumps
// from one position to another.
package yads;

public interface Callback {
    void onPositionDiscontinuity(DispatchContext eventTime, Player oldPosition, Player newPosition, int reason);
}
