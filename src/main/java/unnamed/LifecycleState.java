/*
 * Gives a drawing pass one mutable state object with two uses that share no fields. For vector
 * drawing it holds style, canvas and visibility, and shouldDraw gates each element. For a render
 * thread it holds the EGL handles. destroySurface reads egl and display only when a surface is
 * set, and those handles come from initEGL. arcToCurves is static, touches no fields and writes
 * its output only through the PathConsumer.
 */
package unnamed;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * State that a drawing pass carries. As the state of a vector-image renderer it holds the current
 * style (a TextStyle) and the canvas drawn on, and whether the current element is drawn at all;
 * its static arcToCurves turns an SVG arc into cubic curves. As the EGL state of a render thread
 * it holds the EGL objects (egl, display, config, context and the window surface), which
 * initEGL sets up and destroySurface and the thread tear down.
 */
public class LifecycleState {
    /** The current style; for text drawing a TextStyle. */
    public Object style;
    /** The android.graphics.Canvas drawn on; null while nothing is being drawn. */
    public Object canvas;
    /** False for an element whose display or visibility hides it. */
    public boolean visible = true;

    /**
     * These are kept as Object and cast at each use. They stay null until initEGL sets them, and
     * display is set only after eglInitialize succeeds.
     */
    public Object egl;
    public Object display;
    public Object config;
    public Object context;
    public Object surface;

    /** Whether the element being rendered is drawn: visible and with a canvas to draw on. */
    public boolean shouldDraw() {
        return visible && canvas != null;
    }

    // ---- EGL

    /**
     * Opens the default display and creates an OpenGL ES 2 context with an RGBA8888 config; the
     * window surface is made later from the texture the thread renders to. Throws when the
     * device offers no such display, config or context.
     */
    public void initEGL() {
        EGL10 egl10 = (EGL10) EGLContext.getEGL();
        egl = egl10;
        EGLDisplay eglDisplay = egl10.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        if (eglDisplay == EGL10.EGL_NO_DISPLAY) {
            throw new RuntimeException("eglGetDisplay failed");
        }
        // eglInitialize writes the EGL major and minor version into the two-element array.
        if (!egl10.eglInitialize(eglDisplay, new int[2])) {
            throw new RuntimeException("eglInitialize failed");
        }
        display = eglDisplay;
        int[] attributes = {
                EGL10.EGL_RED_SIZE, 8,
                EGL10.EGL_GREEN_SIZE, 8,
                EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_ALPHA_SIZE, 8,
                EGL10.EGL_DEPTH_SIZE, 0,
                EGL10.EGL_STENCIL_SIZE, 0,
                // EGL_RENDERABLE_TYPE: EGL_OPENGL_ES2_BIT
                0x3040, 4,
                EGL10.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // Only one config is asked for; a zero count means no config offers 8 bits per colour
        // channel with no depth or stencil buffer.
        if (!egl10.eglChooseConfig(eglDisplay, attributes, configs, 1, count) || count[0] == 0) {
            throw new RuntimeException("eglChooseConfig failed");
        }
        config = configs[0];
        // EGL_CONTEXT_CLIENT_VERSION 2
        int[] contextAttributes = {0x3098, 2, EGL10.EGL_NONE};
        EGLContext eglContext = egl10.eglCreateContext(eglDisplay, configs[0], EGL10.EGL_NO_CONTEXT,
                contextAttributes);
        if (eglContext == null || eglContext == EGL10.EGL_NO_CONTEXT) {
            // Clearing context before throwing leaves no handle from an earlier call in place.
            context = null;
            throw new RuntimeException("createContext failed: " + egl10.eglGetError());
        }
        context = eglContext;
        surface = null;
    }

    /** Releases the window surface, first making nothing current so it can really go. */
    public void destroySurface() {
        EGLSurface eglSurface = (EGLSurface) surface;
        // A missing surface only clears the field. In both paths the context and display stay set,
        // so a new surface can use them.
        if (eglSurface == null || eglSurface == EGL10.EGL_NO_SURFACE) {
            surface = null;
            return;
        }
        EGL10 egl10 = (EGL10) egl;
        EGLDisplay eglDisplay = (EGLDisplay) display;
        egl10.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        egl10.eglDestroySurface(eglDisplay, eglSurface);
        surface = null;
    }

    // ---- SVG arcs

    /**
     * Feeds out the SVG arc from (fromX, fromY) to (x, y) as cubic curves of at most 90 degrees
     * each (the elliptical-arc conversion of the SVG implementation notes). Radii too small for
     * the two points are scaled up; a zero radius makes a straight line, and an arc that ends
     * where it starts draws nothing.
     */
    public static void arcToCurves(float fromX, float fromY, float radiusX, float radiusY, float rotationDegrees,
                                   boolean largeArc, boolean sweep, float x, float y, PathConsumer out) {
        if (fromX == x && fromY == y) {
            return;
        }
        if (radiusX == 0.0f || radiusY == 0.0f) {
            out.lineTo(x, y);
            return;
        }
        // The signs of the radii are dropped, as SVG takes their absolute values.
        double rx = Math.abs(radiusX);
        double ry = Math.abs(radiusY);
        // Java's % keeps the sign, so -90 and 270 stay different here but give the same sine and
        // cosine.
        double phi = Math.toRadians(rotationDegrees % 360.0);
        double cos = Math.cos(phi);
        double sin = Math.sin(phi);

        // The start point in the ellipse's own axes, relative to the chord's middle.
        double halfDx = (fromX - x) / 2.0;
        double halfDy = (fromY - y) / 2.0;
        double x1 = cos * halfDx + sin * halfDy;
        double y1 = -sin * halfDx + cos * halfDy;

        double lambda = (x1 * x1) / (rx * rx) + (y1 * y1) / (ry * ry);
        // Example: from (0,0) to (4,0) with both radii 1 gives x1 = -2, lambda = 4 and scale 2.
        // The radii become 2, so the arc is exactly a half circle through both points.
        if (lambda > 1.0) {
            double scale = Math.sqrt(lambda);
            rx *= scale;
            ry *= scale;
        }

        // The centre, in the ellipse's axes and then in the path's.
        double numerator = rx * rx * ry * ry - rx * rx * y1 * y1 - ry * ry * x1 * x1;
        double denominator = rx * rx * y1 * y1 + ry * ry * x1 * x1;
        // After such scaling the numerator is zero in exact arithmetic. The max with 0 stops
        // rounding from making it negative and the square root NaN, and the zero test guards the
        // division.
        double coefficient = denominator == 0.0 ? 0.0 : Math.sqrt(Math.max(0.0, numerator / denominator));
        // Two centres fit the points; equal flags pick the one on the negated side.
        if (largeArc == sweep) {
            coefficient = -coefficient;
        }
        double cx1 = coefficient * (rx * y1 / ry);
        double cy1 = coefficient * -(ry * x1 / rx);
        double cx = cos * cx1 - sin * cy1 + (fromX + x) / 2.0;
        double cy = sin * cx1 + cos * cy1 + (fromY + y) / 2.0;

        // Start angle and sweep on the unit circle.
        double startAngle = angle(1.0, 0.0, (x1 - cx1) / rx, (y1 - cy1) / ry);
        double sweepAngle = angle((x1 - cx1) / rx, (y1 - cy1) / ry, (-x1 - cx1) / rx, (-y1 - cy1) / ry);
        // The flag sets the direction: without sweep the angle is made negative, with it positive.
        // The % 2π then keeps it within one turn.
        if (!sweep && sweepAngle > 0) {
            sweepAngle -= 2 * Math.PI;
        } else if (sweep && sweepAngle < 0) {
            sweepAngle += 2 * Math.PI;
        }
        sweepAngle %= 2 * Math.PI;

        // Each segment spans at most 90 degrees. The small epsilon keeps a sweep of exactly π/2
        // that rounded a hair high from turning into 2 segments.
        int segments = (int) Math.ceil(Math.abs(sweepAngle) / (Math.PI / 2) - 1e-7);
        if (segments == 0) {
            out.lineTo(x, y);
            return;
        }
        double step = sweepAngle / segments;
        // Length of the control arms of a cubic that approximates a circular arc of this step.
        double arm = 4.0 / 3.0 * Math.tan(step / 4.0);
        double angle = startAngle;
        for (int i = 0; i < segments; i++) {
            double cosStart = Math.cos(angle);
            double sinStart = Math.sin(angle);
            double end = angle + step;
            double cosEnd = Math.cos(end);
            double sinEnd = Math.sin(end);
            // Unit-circle points, then scaled by the radii, rotated and moved to the centre.
            double p1x = cosStart - arm * sinStart;
            double p1y = sinStart + arm * cosStart;
            double p2x = cosEnd + arm * sinEnd;
            double p2y = sinEnd - arm * cosEnd;
            float endX;
            float endY;
            if (i == segments - 1) {
                // The last point is the arc's given end, free of rounding.
                endX = x;
                endY = y;
            } else {
                endX = (float) mapX(cosEnd, sinEnd, rx, ry, cos, sin, cx);
                endY = (float) mapY(cosEnd, sinEnd, rx, ry, cos, sin, cy);
            }
            out.cubicTo((float) mapX(p1x, p1y, rx, ry, cos, sin, cx), (float) mapY(p1x, p1y, rx, ry, cos, sin, cy),
                    (float) mapX(p2x, p2y, rx, ry, cos, sin, cx), (float) mapY(p2x, p2y, rx, ry, cos, sin, cy),
                    endX, endY);
            angle = end;
        }
    }

    /**
     * Scales a unit-circle point by the radii, rotates it by the ellipse's angle and moves it to
     * the centre.
     */
    private static double mapX(double ux, double uy, double rx, double ry, double cos, double sin, double cx) {
        return cos * rx * ux - sin * ry * uy + cx;
    }

    private static double mapY(double ux, double uy, double rx, double ry, double cos, double sin, double cy) {
        return sin * rx * ux + cos * ry * uy + cy;
    }

    /** The signed angle from vector (ux, uy) to vector (vx, vy), in radians. */
    private static double angle(double ux, double uy, double vx, double vy) {
        // atan2 of the cross and dot products gives a result in (-π, π], positive for a
        // counter-clockwise turn in standard axes.
        return Math.atan2(ux * vy - uy * vx, ux * vx + uy * vy);
    }
}
