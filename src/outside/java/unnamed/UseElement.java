/*
 * Group node that references another element by href, with position and size fields, named use.
 */
package unnamed;

public final class UseElement extends SvgGroup {

    public String href;
    public Dimension xValue;
    public Dimension yValue;
    public Dimension widthValue;
    public Dimension heightValue;


    @Override
    public final String getNodeName() {
        return "use";
    }
}
