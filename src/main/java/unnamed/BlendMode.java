/*
 * Each constant holds three GLES20 blend factors: a source factor for straight alpha, one for
 * premultiplied alpha, and a destination factor.
 */
package unnamed;

import android.opengl.GLES20;

/**
 * How a drawn part is blended with what is behind it. The skeleton modes carry their GL blend
 * factors: source (sourcePremultiplied when the texture's colors are premultiplied by alpha)
 * and dest. SOURCE_IN is the image blend mode of the layout engine: the image is kept only
 * where the content behind it is.
 */
public enum BlendMode {
    /**
     * Alpha blending: a pixel of alpha 0.25 contributes a quarter of its colour and keeps three
     * quarters of the background.
     */
    normal(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA),
    additive(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE, GLES20.GL_ONE),
    multiply(GLES20.GL_DST_COLOR, GLES20.GL_DST_COLOR, GLES20.GL_ONE_MINUS_SRC_ALPHA),
    screen(GLES20.GL_ONE, GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_COLOR),
    /**
     * The result is the source times the destination alpha, and the background is discarded, so
     * over a transparent background the image vanishes.
     */
    SOURCE_IN(GLES20.GL_DST_ALPHA, GLES20.GL_DST_ALPHA, GLES20.GL_ZERO);

    public final int source;
    public final int sourcePremultiplied;
    public final int dest;

    BlendMode(int source, int sourcePremultiplied, int dest) {
        this.source = source;
        this.sourcePremultiplied = sourcePremultiplied;
        this.dest = dest;
    }
}
