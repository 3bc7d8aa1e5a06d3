/*
 * Attachment subtype holding the base string plus a fixed RGBA color.
 */
package unnamed;

public final class LightGrayItem extends Attachment {
    public final RgbaColor color = new RgbaColor(0.9451f, 0.9451f, 0.0f, 1.0f);

    public LightGrayItem(String str) {
        super(str);
    }
}
