// Stand-in for androidx.transition: Fade, the transition of views appearing (IN) or disappearing
// (OUT). Without animation the views take their end visibility at once.
package androidx.transition;

public class Fade extends Transition {

    public static final int IN = 1;
    public static final int OUT = 2;

    private final int fadingMode;

    /** Fades views in and out. */
    public Fade() {
        this(IN | OUT);
    }

    public Fade(int fadingMode) {
        // Unlike the library, any mode flags are accepted unchecked.
        this.fadingMode = fadingMode;
    }

    public int getMode() {
        return fadingMode;
    }
}
