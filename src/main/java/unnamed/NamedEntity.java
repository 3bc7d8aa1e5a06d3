/*
 * Renders one animated skeletal smile into a 200 by 200 virtual viewport. A caller sets
 * pendingSmile, and the next render call handles it: it loads the atlas and JSON from assets under
 * smiles/<name>/, disposes the previously loaded data, and loops the animation named "animation".
 * After that, every frame advances, poses and draws the skeleton. create must run before render or
 * resize, because it builds the camera, batch, renderer and viewport. An empty pending string
 * clears the current smile.
 */
package unnamed;

import android.content.res.AssetManager;
import android.opengl.GLES20;

public final class NamedEntity extends GdxHost {
    public Camera2D camera;
    public SkeletonBatch batch;
    public VastPlayerState renderer;

    public ActivityHolder skeletonData;
    public MeshData animationState;
    public Dispatcher skeleton;
    public WorldViewport viewport;
    public String currentSmile;
    public String pendingSmile;

    @Override
    public final void create() {
        this.camera = new Camera2D();
        this.batch = new SkeletonBatch();

        this.renderer = new VastPlayerState((byte) 0, 0);
        this.renderer.setRegistered(true); // registered: draw blends premultiplied alpha

        // Used by resize as the world size whenever hasFixedSize is true.
        this.virtualWidth = 200.0f;
        this.virtualHeight = 200.0f;

        this.viewport = new WorldViewport(200.0f, 200.0f, this.camera);
    }

    @Override
    public final void dispose() {
        // Null when no smile was ever loaded, or after a load failed before the atlas data was
        // built.
        if (this.skeletonData != null) {
            this.skeletonData.dispose();
        }

        this.animationState = null;
        this.skeleton = null;
    }

    @Override
    public final void render() {
        // Null means no change was requested; an empty string means the smile should be removed.
        if (this.pendingSmile != null) {
            String wantedSmile = StringUtils.isEmpty(this.pendingSmile) ? null : this.pendingSmile;
            // Moves the running skeleton to EMPTY_ANIMATION with zero mix and start time, so the
            // old animation does not blend into whatever follows.
            if (this.skeleton != null) {
                AnimationTrack entry = this.skeleton.setAnimation(Dispatcher.EMPTY_ANIMATION, false);
                entry.mixDuration = 0.0f;
                entry.startTime = 0.0f;
            }

            // Assets reload only when the id differs; re-sending the same id just restarts the
            // animation below.
            if (!AppUtils.objectsEqual(this.currentSmile, wantedSmile)) {
                this.currentSmile = wantedSmile;

                if (this.skeletonData != null) {
                    this.skeletonData.dispose();
                }

                this.animationState = null;
                this.skeleton = null;

                if (wantedSmile != null) {
                    try {
                        // drops the 5-character prefix of the smile id
                        String smileName = wantedSmile.substring(5);
                        // Example: the id "abcdeXYZ" becomes "XYZ" and resolves to
                        // smiles/XYZ/skeleton.atlas. An id shorter than five characters makes
                        // substring throw, and the catch below handles that.
                        String atlasPath = "smiles/" + smileName + "/skeleton.atlas";
                        String jsonPath = "smiles/" + smileName + "/skeleton.json";

                        AssetFile suppliedAtlas = new AssetFile(application.c.e, atlasPath);
                        this.skeletonData = new ActivityHolder(suppliedAtlas);
                        SkeletonLoader skeletonLoader = new SkeletonLoader(this.skeletonData);

                        AssetFile suppliedJson = new AssetFile(application.c.e, jsonPath);
                        EventBuilder skeletonDataDef = skeletonLoader.readSkeletonData(suppliedJson);

                        this.animationState = new MeshData(skeletonDataDef);
                        this.skeleton = new Dispatcher(new AnimationMixData(skeletonDataDef));
                    } catch (Throwable e) {
                        if (this.skeletonData != null) {
                            this.skeletonData.dispose();
                        }

                        this.animationState = null;
                        this.skeleton = null;

                        e.printStackTrace();
                    }
                }
            }

            if (this.skeleton != null) {
                // The loaded data must contain an animation named "animation"; otherwise this call
                // throws out of render.
                ThresholdSearch defaultMix = this.skeleton.stateData.skeletonData.findAnimation("animation");
                if (defaultMix == null) {
                    throw new IllegalArgumentException("Animation not found: " + "animation");
                }

                this.skeleton.setAnimation(defaultMix, true);
            }

            // Cleared so the swap runs once per request.
            this.pendingSmile = null;
        }

        if (this.skeleton != null) {
            this.skeleton.update(application.d.c());
            application.d.getClass();
            // 16384 is GL_COLOR_BUFFER_BIT, so only the color buffer is cleared before drawing.
            GLES20.glClear(16384);

            // The mesh data is posed from the current animation before the batch draws it.
            this.skeleton.apply(this.animationState);
            this.animationState.resetPose();

            this.camera.update();
            // The projection is copied from the camera every frame, so viewport changes from
            // resize take effect on the next draw.
            this.batch.projectionMatrix.set(this.camera.combined);
            this.batch.begin();
            this.renderer.draw(this.batch, this.animationState);
            this.batch.end();
        }
    }

    @Override
    public final void resize(int width, int height) {
        // Example: without a fixed size, an 800 by 600 surface gives an 800 by 600 world; with a
        // fixed size the world stays 200 by 200 and is scaled to fit.
        if (this.hasFixedSize()) {
            this.viewport.worldWidth = this.virtualWidth;
            this.viewport.worldHeight = this.virtualHeight;
        } else {
            this.viewport.worldWidth = width;
            this.viewport.worldHeight = height;
        }

        this.viewport.update(width, height);
    }
}
