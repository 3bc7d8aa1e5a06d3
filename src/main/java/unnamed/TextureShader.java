/*
 * Paints a bilinear four-colour gradient with an AGSL RuntimeShader. The constructor compiles the
 * shader source once and sets its uniforms from the given bounds and colours, so each instance is
 * fixed to one rectangle and one palette. The shader clamps each pixel's position into the unit
 * square and mixes the top and bottom edge colours by the vertical fraction.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.RuntimeShader;

/**
 * A four-corner gradient computed on the GPU (API 33): colors[0] top left, colors[1] top right,
 * colors[2] bottom left, colors[3] bottom right, blended across bounds. Points outside bounds
 * take the colour of the nearest edge.
 */
public final class TextureShader extends RuntimeShader {
    /**
     * Each size component is raised to at least 1 before dividing, so zero-width or zero-height
     * bounds do not divide by zero. With left 10 and width 100, x = 60 gives t.x = 0.5.
     */
    private static final String SOURCE =
            "uniform float2 origin;\n"
            + "uniform float2 size;\n"
            + "layout(color) uniform half4 topLeft;\n"
            + "layout(color) uniform half4 topRight;\n"
            + "layout(color) uniform half4 bottomLeft;\n"
            + "layout(color) uniform half4 bottomRight;\n"
            + "half4 main(float2 p) {\n"
            + "  float2 t = clamp((p - origin) / max(size, float2(1.0)), 0.0, 1.0);\n"
            + "  half4 top = mix(topLeft, topRight, t.x);\n"
            + "  half4 bottom = mix(bottomLeft, bottomRight, t.x);\n"
            + "  return mix(top, bottom, t.y);\n"
            + "}\n";

    public TextureShader(RectF bounds, int[] colors) {
        // RuntimeShader exists only from API 33, so constructing this class on older devices
        // fails.
        super(SOURCE);
        // The uniform names must match the declarations in SOURCE exactly; a mismatch throws.
        setFloatUniform("origin", bounds.left, bounds.top);
        setFloatUniform("size", bounds.width(), bounds.height());
        // colors needs at least four entries; fewer throws ArrayIndexOutOfBoundsException.
        setColorUniform("topLeft", colors[0]);
        setColorUniform("topRight", colors[1]);
        setColorUniform("bottomLeft", colors[2]);
        setColorUniform("bottomRight", colors[3]);
    }
}
