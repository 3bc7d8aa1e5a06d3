/*
 * Adds playback, lifecycle and volume commands to AdPlayer, including a stereo volume setter
 * taking two levels.
 */
package unnamed;

public interface VideoAdEventListener extends AdPlayer {
    void play();

    void pause();

    void resume();

    void stop();

    void reset();

    void release();

    void setStereoVolume(float f, float f2);

    void mute();

    void setVolume(float f);
}
