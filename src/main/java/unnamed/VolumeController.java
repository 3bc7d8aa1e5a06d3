/*
 * Contract to set and read a float volume, plus release.
 */
package unnamed;

public interface VolumeController {

    boolean setVolume(float volume);

    float getVolume();

    void release();
}
