/*
 * Collects gradient stop elements as children and exposes that list through getEntries.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

public abstract class GradientNode extends Context2 implements EntryProvider {
    public Boolean opacity;
    public Matrix transform;
    public int spreadMethod;
    public String gradientId;
    public List children = new ArrayList();

    @Override
    public final List getEntries() {
        // Returns the backing list itself, so callers see later additions.
        return this.children;
    }

    @Override
    public final void visit(SvgElement element) throws SvgParseException {
        // Any other element type throws SvgParseException before the list is touched.
        if (!(element instanceof GradientStop)) {
            throw new SvgParseException("Gradient elements cannot contain " + element + " elements.");
        }
        this.children.add(element);
    }
}
