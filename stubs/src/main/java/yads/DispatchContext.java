// Stand-in for Yandex Mobile Ads' internal player event time: the playback state an event is
// reported with. No player runs in this build, so it only stands as a type.
package yads;

public final class DispatchContext {
}
