/*
 * Describes a reflected function: its name, parameters, return type, type parameters, visibility
 * and modifier flags, and lets it be invoked with positional arguments through call or with a map
 * through callBy.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface ReflectFunction extends ReflectElement {
   public String getName();

   public List getParameters();

   public TypeReference getReturnType();

   public List getTypeParameters();

   public VisibilityKind getVisibility();

   public boolean isAbstract();

   public boolean isFinal();

   public boolean isOpen();

   public boolean isSuspend();

   public Object call(Object... args);

   public Object callBy(Map args);
}
