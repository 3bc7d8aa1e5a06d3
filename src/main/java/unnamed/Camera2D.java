package unnamed;

import com.badlogic.gdx.graphics.OrthographicCamera;

/**
 * The flat camera of a skeleton scene; its viewport sets the visible world size and update()
 * recomputes combined, the matrix the batches draw with.
 */
public final class Camera2D extends OrthographicCamera {
}
