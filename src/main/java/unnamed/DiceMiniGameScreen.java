/*
 * Plays a two-dice roll as a skeletal animation on a GL surface. create sets up a camera, a 600 by
 * 600 world viewport, an atlas and skeleton data read from the dices_mini assets, and two skeleton
 * instances, each driven by its own Dispatcher built from one shared AnimationMixData. Every
 * render call updates both Dispatchers. Unless paused, it then applies each one to its skeleton
 * and draws both skeletons in a single begin/end pass. resize records whether the surface has a
 * usable size, and render skips clearing and drawing while it does not. rollDice and rollDie hand
 * DiceThrowTask objects to application.f.b while holding the lock on application.f.
 */
package unnamed;

import android.content.res.AssetManager;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;

public final class DiceMiniGameScreen extends GdxHost {
    public static final int DEFAULT_STATE = 0;
    public final Random random = new Random();
    public final SoundPoolManager soundPlayer;
    public final int soundId;
    public SkeletonBatch modelBatch;
    public Camera2D camera;
    public WorldViewport viewport;
    public VastPlayerState spriteBatch;
    public ActivityHolder skeleton;
    public MeshData skeletonInstance;
    public Dispatcher firstRenderer;
    public MeshData secondSkeletonInstance;
    public Dispatcher secondRenderer;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean paused;
    public boolean hasValidSize;

    public DiceMiniGameScreen(SoundPoolManager soundPlayer) {
        // The sound id is resolved by name and passed to getOrLoadSound once, when the screen is
        // built, so this happens before any roll.
        this.soundId = soundPlayer.getSoundId("snd_mini_games_roll_dices");
        this.soundPlayer = soundPlayer;
        soundPlayer.getOrLoadSound(this.soundId);
    }

    @Override
    public final void create() {
        this.camera = new Camera2D();
        this.modelBatch = new SkeletonBatch();
        this.spriteBatch = new VastPlayerState((byte) 0, 0);
        this.spriteBatch.setRegistered(true);
        // These virtual sizes are only used by resize, and only when hasFixedSize() is true.
        this.virtualWidth = 600.0f;
        this.virtualHeight = 600.0f;
        this.viewport = new WorldViewport(600.0f, 600.0f, this.camera);
        // The atlas holder is the only object that dispose releases, so the other objects built
        // here are not released there.
        this.skeleton = new ActivityHolder(new AssetFile(application.c.e, "dices_mini/skeleton.atlas"));
        SkeletonLoader skeletonLoader = new SkeletonLoader(this.skeleton);
        EventBuilder skeletonData = skeletonLoader.readSkeletonData(new AssetFile(application.c.e, "dices_mini/skeleton.json"));
        AnimationMixData reflectiveInstanceCreator = new AnimationMixData(skeletonData);
        // The second skeleton instance is built from the first one, and both Dispatchers share
        // reflectiveInstanceCreator, so the two dice use the same skeleton data and mix settings.
        this.skeletonInstance = new MeshData(skeletonData);
        this.firstRenderer = new Dispatcher(reflectiveInstanceCreator);
        this.secondSkeletonInstance = new MeshData(this.skeletonInstance);
        this.secondRenderer = new Dispatcher(reflectiveInstanceCreator);
    }

    @Override
    public final void dispose() {
        this.skeleton.dispose();
    }

    @Override
    public final void render() {
        // Both updates run before the paused check, so they happen on every frame even while
        // paused; only apply, the world transforms and drawing are skipped.
        this.firstRenderer.update(application.d.c());
        this.secondRenderer.update(application.d.c());
        if (this.hasValidSize) {
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        }
        if (!this.paused) {
            // Each Dispatcher is applied to its skeleton before that skeleton's world transform is
            // updated, so the drawn pose matches this frame's state.
            this.firstRenderer.apply(this.skeletonInstance);
            this.skeletonInstance.updateWorldTransform();
            this.secondRenderer.apply(this.secondSkeletonInstance);
            this.secondSkeletonInstance.updateWorldTransform();
            this.camera.update();
            // The projection is copied only after camera.update(), so the batch draws with this
            // frame's camera matrix.
            this.modelBatch.projectionMatrix.set(this.camera.combined);
            if (this.hasValidSize) {
                this.modelBatch.begin();
                this.spriteBatch.draw(this.modelBatch, this.skeletonInstance);
                this.spriteBatch.draw(this.modelBatch, this.secondSkeletonInstance);
                this.modelBatch.end();
            }
        }
    }

    @Override
    public final void resize(int width, int height) {
        // A zero or negative width or height clears this flag, which turns off both the glClear
        // and the drawing in render.
        this.hasValidSize = width > 0 && height > 0;
        // With a fixed size the world stays at the virtual size and the viewport scales it to width
        // by height. Otherwise one world unit equals one pixel.
        if (hasFixedSize()) {
            this.viewport.worldWidth = this.virtualWidth;
            this.viewport.worldHeight = this.virtualHeight;
        } else {
            this.viewport.worldWidth = (float) width;
            this.viewport.worldHeight = (float) height;
        }
        this.viewport.update(width, height);
    }

    /**
     * Queues a single throw for the die at index with the given value. The shared
     * countDownCallback is passed through unchanged.
     */
    public final void rollDie(int value, int index, CountDownCallback countDownCallback) {
        DiceThrowTask taskRunnable = new DiceThrowTask(this, index, value, countDownCallback, 1);
        synchronized (this.application.f) {
            this.application.f.b(taskRunnable);
        }
    }

    /**
     * Queues the first die with firstValue and the second with secondValue, both on the same
     * CountDownCallback, and then posts an AnimationTask.
     */
    public final void rollDice(int firstValue, int secondValue, Runnable runnable) {
        CountDownCallback countDownCallback = new CountDownCallback(0, 2, runnable);
        // The count starts at 1 for the first throw and is raised to 2 before the second throw is
        // queued.
        countDownCallback.count = 1;
        // The first die is queued with 0 and value firstValue. rollDie queues the second
        // with 1 and value secondValue.
        DiceThrowTask firstThrow = new DiceThrowTask(this, 0, firstValue, countDownCallback, 1);
        synchronized (this.application.f) {
            this.application.f.b(firstThrow);
        }
        countDownCallback.count++;
        rollDie(secondValue, 1, countDownCallback);
        // The AnimationTask is posted only after both throws have been handed to application.f.
        post(new AnimationTask(this, 0));
    }
}
