// Stand-in for Yandex Mobile Ads' internal player event: one event its listener set hands to each
// listener. No player runs in this build (no ad ever fills), so no event is sent.
package yads;

public interface ResultConsumer {
    void invoke(Object listener);
}
