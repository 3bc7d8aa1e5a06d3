/*
 * Draws a range of text twice, first with the caller's paint and then with a shader on top, and
 * positions that shader through a nested matrix builder. The builder scales the shader's content
 * size to the span bounds, moves it to the draw position, then applies rotation, translations and
 * extra scale. It rebuilds only when flagged dirty. An animator is started on draw whenever it is
 * not already started, targets the builder, and triggers a rebuild on every frame through the
 * update listener. Its listeners and target are detached again when it ends.
 */
package com.renlano.client.android.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

import unnamed.BoundedSpan;

public class ShaderSpan extends BoundedSpan implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    /**
     * Its local matrix is overwritten on every draw, so any matrix set on it elsewhere is lost.
     */
    public Shader shader;
    public MatrixChangeWrapper matrixWrapper;
    /**
     * May be null, in which case draw never animates and only anchor or bounds changes alter the
     * matrix.
     */
    public Animator animator;
    
    public ShaderSpan(Shader shader, Animator animator, int originalWidth,
            int originalHeight, boolean scatterByWidth, boolean scatterByHeight,
            boolean keepAspectRatio) {
        super();
        this.shader = shader;
        setAnimator(animator);
        matrixWrapper = new MatrixChangeWrapper(originalWidth, originalHeight,
                scatterByWidth, scatterByHeight, keepAspectRatio);
        // Shares the Rect reference returned by getBounds(); the builder reads its width, height,
        // left and top on each rebuild.
        matrixWrapper.setBounds(getBounds());
    }

    @Override
    public void updateMatrix() {
        // The builder ignores updateMatrix while not dirty, and setBounds never flags it, so
        // forcing dirty here is what makes bounds changes take effect.
        matrixWrapper.markDirty();
        matrixWrapper.updateMatrix();
        super.updateMatrix();
    }

    /**
     * Only stores the animator; draw starts it later, and only if it is not already started.
     */
    public final void setAnimator(Animator animator) {
        this.animator = animator;
    }

    // Walks nested animator sets; removes the listener when removeOrAdd is true, adds it otherwise.
    public final void toggleUpdateListener(Animator animator, ValueAnimator.AnimatorUpdateListener listener, boolean removeOrAdd) {
        // Recurses through nested sets at any depth; animators that are neither sets nor
        // ValueAnimators are skipped.
        if (animator instanceof AnimatorSet) {
            for (Animator subAnimator : ((AnimatorSet)animator).getChildAnimations()) {
                toggleUpdateListener(subAnimator, listener, removeOrAdd);
            }
        } else if (animator instanceof ValueAnimator) {
            if (removeOrAdd) {
                ((ValueAnimator)animator).removeUpdateListener(listener);
            } else {
                ((ValueAnimator)animator).addUpdateListener(listener);
            }
        }
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
            float x, int top, int y, int bottom, Paint paint) {
        // isStarted stays true for the whole run, so listeners are attached once per run. Once
        // onAnimationEnd has detached them, the next draw starts the animator again. Listeners are
        // added before start so the first frame already reaches onAnimationUpdate.
        if (animator != null && !animator.isStarted()) {
            toggleUpdateListener(animator, this, false);
            animator.addListener(this);
            animator.setTarget(matrixWrapper);
            animator.start();
        }
        // y is the text baseline; setAnchor flags a rebuild only when the position actually moves.
        matrixWrapper.setAnchor(x, y);
        shader.setLocalMatrix(matrixWrapper.getShaderMatrix());

        // First pass with the paint as given, then a shader pass without shadow on top.
        canvas.drawText(text, start, end, x, y, paint);

        paint.clearShadowLayer();
        paint.setShader(shader);
        canvas.drawText(text, start, end, x, y, paint);
    }

    /**
     * Holds the transform inputs and lazily rebuilds one Matrix from them; every setter flags it
     * dirty only on a real change.
     */
    public static class MatrixChangeWrapper {

        /**
         * Used as divisors in updateMatrix; a zero value with its scale flag set gives an infinite
         * or NaN scale.
         */
        public final int contentWidth;
        public final int contentHeight;
        public final boolean scaleByWidth;
        public final boolean scaleByHeight;
        public boolean keepAspect;
        public Rect bounds;
        /**
         * Starts false, so the matrix stays identity until a setter, setAnchor or markDirty flags
         * it.
         */
        public boolean dirty;

        public Matrix shaderMatrix = new Matrix();
        public float anchorX;
        public float anchorY;
        public float translationX = 0.0f;
        public float translationY = 0.0f;
        public float scaleX = 1.0f;
        public float scaleY = 1.0f;
        public float rotation = 0.0f;
        /**
         * Fractions of the content size, multiplied by the fitted scale when the translation is
         * computed.
         */
        public float translationU;
        public float translationV;
        public float relativeTranslationX = 0.0f;
        public float relativeTranslationY = 0.0f;

        public MatrixChangeWrapper(int originalWidth, int originalHeight,
                boolean scaleByWidth, boolean scaleByHeight,
                boolean keepAspectRatio) {
            this.contentWidth = originalWidth;
            this.contentHeight = originalHeight;
            this.scaleByWidth = scaleByWidth;
            this.scaleByHeight = scaleByHeight;
            this.keepAspect = keepAspectRatio;
        }

        public final void markDirty() {
            dirty = true;
        }

        public void setAnchor(float x, float y) {
            if (anchorX != x || anchorY != y) {
                anchorX = x;
                anchorY = y;
                markDirty();
            }
        }

        /**
         * Example: bounds 200x50, content 100x100, scaleByWidth only, keepAspect set: scaleW = 2
         * and keepAspect copies it, so scaleH = 2. Without keepAspect, scaleH stays 1. When both
         * flags are set, keepAspect changes nothing.
         */
        public void updateMatrix() {
            if (dirty) {
                shaderMatrix.reset();

                float scaleW = 1;
                if (scaleByWidth) {
                    scaleW = (float)bounds.width() / (float)contentWidth;
                }
                float scaleH = 1;
                if (scaleByHeight) {
                    scaleH = (float)bounds.height() / (float)contentHeight;
                }
                if (keepAspect) {
                    if (scaleByWidth && !scaleByHeight) {
                        scaleH = scaleW;
                    } else if (!scaleByWidth && scaleByHeight) {
                        scaleW = scaleH;
                    }
                }
                if (scaleW != 1 || scaleH != 1) {
                    shaderMatrix.postScale(scaleW, scaleH);
                }
                // Post operations apply after the earlier ones. The fitted content is therefore
                // moved to the anchor plus the bounds offset before rotation.
                shaderMatrix.postTranslate(anchorX + bounds.left, anchorY + bounds.top);
                if (rotation != 0) {
                    // postRotate without a pivot turns about the origin, so it also swings the
                    // already translated pattern around (0,0).
                    shaderMatrix.postRotate(rotation);
                }

                if (translationX != 0 || translationY != 0 ||
                        relativeTranslationX != 0 || relativeTranslationY != 0 ||
                        translationU != 0 || translationV != 0) {
                    // Example: scaleW 2, translationX 10, relativeTranslationX 0.5, bounds width
                    // 200, translationU 0.25, contentWidth 100. That gives 10/2 + 0.5*200 +
                    // 0.25*100*2 = 5 + 100 + 50 = 155.
                    float x = translationX / scaleW + relativeTranslationX * (float)bounds.width() + translationU * contentWidth * scaleW;
                    float y = translationY / scaleH + relativeTranslationY * (float)bounds.height() + translationV * (float)contentHeight * scaleH;

                    shaderMatrix.postTranslate(x, y);
                }

                // Applied last and about the origin, so it scales every offset added before it as
                // well.
                if (scaleX != 1 || scaleY != 1) {
                    shaderMatrix.postScale(scaleX, scaleY);
                }

                dirty = false;
            }
        }

        public float getRelativeTranslationX() {
            return relativeTranslationX;
        }

        public float getRelativeTranslationY() {
            return relativeTranslationY;
        }

        public float getRotation() {
            return rotation;
        }

        public float getScaleX() {
            return scaleX;
        }

        public float getScaleY() {
            return scaleY;
        }

        /**
         * Returns the builder's own Matrix, which later rebuilds reset and refill in place.
         */
        public Matrix getShaderMatrix() {
            updateMatrix();
            return shaderMatrix;
        }

        public float getTranslationU() {
            return translationU;
        }

        public float getTranslationV() {
            return translationV;
        }

        public float getTranslationX() {
            return translationX;
        }

        public float getTranslationY() {
            return translationY;
        }

        /**
         * Does not flag a rebuild; the span's updateMatrix forces one.
         */
        public void setBounds(Rect bounds) {
            this.bounds = bounds;
        }

        /**
         * The getter and setter pairs use the get/set naming that property animators look up, so
         * an animator targeting this builder can drive them.
         */
        public void setRelativeTranslationX(float relativeTranslationX) {
            if (this.relativeTranslationX != relativeTranslationX) {
                this.relativeTranslationX = relativeTranslationX;
                markDirty();
            }
        }

        public void setRelativeTranslationY(float relativeTranslationY) {
            if (this.relativeTranslationY != relativeTranslationY) {
                this.relativeTranslationY = relativeTranslationY;
                markDirty();
            }
        }

        public void setRotation(float rotation) {
            if (this.rotation != rotation) {
                this.rotation = rotation;
                markDirty();
            }
        }

        public void setScaleX(float scaleX) {
            if (this.scaleX != scaleX) {
                this.scaleX = scaleX;
                markDirty();
            }
        }

        public void setScaleY(float scaleY) {
            if (this.scaleY != scaleY) {
                this.scaleY = scaleY;
                markDirty();
            }
        }

        public void setTranslationU(float translationU) {
            if (this.translationU != translationU) {
                this.translationU = translationU;
                markDirty();
            }
        }

        public void setTranslationV(float translationV) {
            if (this.translationV != translationV) {
                this.translationV = translationV;
                markDirty();
            }
        }

        public void setTranslationX(float translationX) {
            if (this.translationX != translationX) {
                this.translationX = translationX;
                markDirty();
            }
        }

        public void setTranslationY(float translationY) {
            if (this.translationY != translationY) {
                this.translationY = translationY;
                markDirty();
            }
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Forces a full rebuild each frame even if no setter changed a value.
        updateMatrix();
    }

    /**
     * Android calls onAnimationEnd after a cancel, so cleanup still happens there.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Works on the span's own animator field rather than the argument, so nested children are
        // handled as well. Clearing the target releases the builder, and the final rebuild picks
        // up the last animated values.
        toggleUpdateListener(animator, this, true);
        animator.removeListener(this);
        animator.setTarget(null);
        updateMatrix();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }
}
