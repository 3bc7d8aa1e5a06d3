/*
 * SVG node named "solidColor" whose visit does nothing and which always reports an empty entry
 * list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SolidColorFill extends Context2 implements EntryProvider {
   @Override
   public final void visit(SvgElement element) {
   }

   @Override
   public final List getEntries() {
      return Collections.emptyList();
   }

   @Override
   public final String getNodeName() {
      return "solidColor";
   }
}
