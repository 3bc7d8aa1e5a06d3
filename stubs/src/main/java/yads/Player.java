// Stand-in for Yandex Mobile Ads' internal player position: where playback was or is when the
// position jumps. No player runs in this build, so it only stands as a type.
package yads;

public final class Player {
}
