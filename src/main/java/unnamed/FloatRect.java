/*
 * A mutable rectangle stored as left, top, width and height, with right and bottom derived on
 * demand. For example, left 2 and width 5 give a right edge of 7.
 */
package unnamed;

public final class FloatRect {

    public final int kind;
    public float height;
    public float left;
    public float top;
    public float width;

    public FloatRect(float left, float top, float width, float height, int kind) {
        this.kind = kind;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public float getRight() {
        return this.left + this.width;
    }

    public float getBottom() {
        return this.top + this.height;
    }

    @Override
    public String toString() {
        // Only kind 1 prints the bracketed values, for example [2.0 3.0 5.0 4.0]. Every other kind
        // falls back to Object.toString.
        switch (this.kind) {
            case 1: {

                return "[" + this.left + " " + this.top + " " + this.width + " " + this.height + "]";
            }

            default: {

                return super.toString();
            }
        }
    }

    /**
     * The copy always has kind 1, whatever the kind of the source.
     */
    public FloatRect(FloatRect other) {
        this.kind = 1;
        this.left = other.left;
        this.top = other.top;
        this.width = other.width;
        this.height = other.height;
    }
}
