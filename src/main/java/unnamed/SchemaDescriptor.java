/*
 * Describes a named schema element whose children are addressed by index, with name-to-index
 * lookup and per-child annotations, optionality and nested descriptors.
 */
package unnamed;

import java.util.List;

public interface SchemaDescriptor {
   
   List getAnnotations();

   SchemaDescriptor getElementDescriptor(int index);

   List getElementAnnotations(int index);

   int getElementCount();

   String getElementName(int index);

   int getNameIndex(String name);

   ExecutorProvider getKind();

   String getName();

   boolean isElementOptional(int index);

   boolean isInline();

   boolean isNullable();
}
