/*
 * A libGDX application host that loads a Spine skeleton from assets and draws it each frame.
 * create builds the camera, batch, bone-drawing renderer and viewport, and when hasSkeleton is set
 * reads the atlas and skeleton JSON, builds the skeleton and animation state and optionally queues
 * the named animation on track 0. render advances and applies that state, updates world transforms
 * and draws. resize sizes the viewport from either the fixed virtual size or the surface size, and
 * dispose releases only skeletonData.
 */
package com.renlano.client.android;

import android.content.res.AssetManager;
import android.opengl.GLES20;

import unnamed.GdxHost;
import unnamed.AnimationTrack;
import unnamed.AnimationMixData;
import unnamed.SkeletonBatch;
import unnamed.Dispatcher;
import unnamed.EventBuilder;
import unnamed.Camera2D;
import unnamed.MeshData;
import unnamed.ActivityHolder;
import unnamed.SkeletonLoader;
import unnamed.VastPlayerState;
import unnamed.AssetFile;
import unnamed.WorldViewport;
import unnamed.ThresholdSearch;

public class SimpleXmlAdapter extends GdxHost {
    public Dispatcher       animationState;
    public ActivityHolder        skeletonData;
    public Camera2D              sceneBatch;
    public SkeletonBatch        shapeBatch;
    public WorldViewport            viewport;
    public MeshData       skeletonRenderer;
    public VastPlayerState   sceneRenderer;

    @Override
    public final void create() {
        sceneBatch = new Camera2D();
        shapeBatch = new SkeletonBatch();

        sceneRenderer = new VastPlayerState((byte) 0, 0);
        // Render bones
        sceneRenderer.drawBones = true;
        viewport = new WorldViewport(0, 0, sceneBatch);

        // Load the skeleton atlas and skeleton json file.
        if (hasSkeleton) {
            Dispatcher state;
            skeletonData = new ActivityHolder(new AssetFile(
                    (AssetManager)application.c.e, atlasPath)
            );
            SkeletonLoader loader = new SkeletonLoader(skeletonData);
            // Set before readSkeletonData so the read uses it.
            loader.scale = jsonScale;
            EventBuilder atlas = loader.readSkeletonData(
                    new AssetFile(
                            (AssetManager)application.c.e, skeletonJsonPath
                    )
            );

            skeletonRenderer = new MeshData(atlas);
            final AnimationMixData mixData = new AnimationMixData(atlas);
            animationState = state = new Dispatcher(mixData);
            state.timeScale = timeScale;
            if (animationName != null && animationName.trim().length() > 0) {
                // Walks to the last entry queued on track 0, or stays null if the track is empty.
                AnimationTrack tt = animationState.getCurrent(0);
                while (tt != null) {
                    AnimationTrack tmp = tt.next;
                    if (tmp == null) {
                        break;
                    }
                    tt = tmp;
                }
                
                ThresholdSearch animation = ((EventBuilder) mixData.skeletonData).findAnimation(animationName);
                if (animation == null) {
                    // An unknown animation name fails creation instead of being ignored.
                    throw new IllegalArgumentException("Animation not found: " + animationName);
                }
                AnimationTrack to = animationState.createTrack(animation, true, tt);
                float rt = 0;
                // On an empty track the new entry becomes current at once and queued events are
                // drained; otherwise it is chained after the tail.
                if (tt == null) {
                    animationState.setCurrent(0, to, true);
                    animationState.queue.drainEvents();
                } else {
                    tt.next = to;
                    float len = tt.animationEnd - 0;
                    if (len != 0) {
                        // The delay lands on the tail's next loop boundary minus the mix time:
                        // with animationEnd 2, trackTime 3.5 and mix 0.2, (int)(3.5 / 2) is 1, so
                        // the delay is 2 × 2 − 0.2 = 3.8; a zero-length tail leaves it at 0.
                        rt = (len * (1 + (int) (tt.trackTime / len))) - mixData.getMix(tt.animation, animation);
                    }
                }
                to.delay = rt;
            }
        }
    }
    
    @Override
    public final void dispose() {
        if (skeletonData != null) {
            skeletonData.dispose();
        }
    }

    @Override
    public final void render() {
        // Without a skeleton the frame is only cleared.
        if (animationState == null) {
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            return;
        }
        animationState.update(application.d.c());
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        // The pose is applied and world transforms updated before drawing, so bones are drawn at
        // this frame's positions.
        animationState.apply(skeletonRenderer);
        skeletonRenderer.updateWorldTransform();

        sceneBatch.update();
        // The batch takes the camera's combined matrix after the camera update, so it projects
        // with this frame's view.
        shapeBatch.projectionMatrix.set(sceneBatch.combined);
        shapeBatch.begin();
        sceneRenderer.draw(shapeBatch, skeletonRenderer);
        shapeBatch.end();
    }
    
    @Override
    public final void resize(int width, int height) {
        // With a fixed size the world keeps virtualWidth by virtualHeight whatever the surface is;
        // otherwise the world size equals the surface size in pixels.
        if (hasFixedSize()) {
            viewport.worldWidth = virtualWidth;
            viewport.worldHeight = virtualHeight;
        } else {
            viewport.worldWidth = width;
            viewport.worldHeight = height;
        }
        viewport.update(width, height);
    }
}
