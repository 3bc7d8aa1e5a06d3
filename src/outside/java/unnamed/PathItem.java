/*
 * SVG element whose tag name is always "path", carrying a rounds request.
 */
package unnamed;

public final class PathItem extends SvgElement {
    public RoundsRequest roundsRequest;

    @Override
    public final String getTagName() {
        return "path";
    }
}
