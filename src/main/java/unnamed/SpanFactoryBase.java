/*
 * Base for per-API-level checks of whether a text is precomputed; the span flags passed at
 * construction are held unchanged in a public field.
 */
package unnamed;

/**
 * Answers whether a text is precomputed, so an editor can copy it before changing its spans. The
 * platform's precomputed text exists from API 28; each subclass answers for its API level.
 */
public abstract class SpanFactoryBase {
    public final int spanFlags;

    public SpanFactoryBase(int spanFlags) {
        this.spanFlags = spanFlags;
    }

    public abstract boolean isPrecomputedText(CharSequence charSequence);
}
