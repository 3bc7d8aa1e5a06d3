/*
 * update scales the world uniformly so it fits inside the surface, centres the scaled area, and
 * sets the GL viewport to it. It then resets the camera so it sees exactly the world, with its
 * centre in the middle.
 */
package unnamed;

import android.opengl.GLES20;

import com.badlogic.gdx.graphics.OrthographicCamera;

/**
 * Fits a world of worldWidth by worldHeight units into the surface, keeping its aspect ratio and
 * centring it (letterboxing the rest), and points the camera at the world's centre.
 */
public final class WorldViewport {
    public float worldWidth;
    public float worldHeight;
    public final OrthographicCamera camera;
    public int screenX;
    public int screenY;
    public int screenWidth;
    public int screenHeight;

    public WorldViewport(float worldWidth, float worldHeight, OrthographicCamera camera) {
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
        this.camera = camera;
    }

    /** Fits the world into a surface of the given size in pixels. */
    public void update(int surfaceWidth, int surfaceHeight) {
        // A zero or negative size on either side clears the screen rectangle and skips glViewport,
        // but the camera below is still set.
        if (worldWidth <= 0 || worldHeight <= 0 || surfaceWidth <= 0 || surfaceHeight <= 0) {
            screenX = screenY = screenWidth = screenHeight = 0;
        } else {
            // The smaller ratio keeps the whole world visible: a 10 by 5 world in 800 by 600 gives
            // min(80, 120) = 80, so an area of 800 by 400 placed at x 0, y 100.
            float scale = Math.min(surfaceWidth / worldWidth, surfaceHeight / worldHeight);
            screenWidth = Math.round(worldWidth * scale);
            screenHeight = Math.round(worldHeight * scale);
            screenX = (surfaceWidth - screenWidth) / 2;
            screenY = (surfaceHeight - screenHeight) / 2;
            GLES20.glViewport(screenX, screenY, screenWidth, screenHeight);
        }
        camera.viewportWidth = worldWidth;
        camera.viewportHeight = worldHeight;
        camera.position.set(worldWidth / 2, worldHeight / 2, 0);
        camera.update();
    }
}
