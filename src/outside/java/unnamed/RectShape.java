/*
 * Shape node for a rectangle, with position, size, corner radius and stroke fields, reported under
 * the node name rect.
 */
package unnamed;

public final class RectShape extends ShapeBase {

    public Dimension xPosition;
    public Dimension yPosition;
    public Dimension widthValue;
    public Dimension heightValue;
    public Dimension radiusValue;
    public Dimension strokeValue;


    @Override
    public final String getNodeName() {
        // This name is how the node identifies its kind.
        return "rect";
    }
}
