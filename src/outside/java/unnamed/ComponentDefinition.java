/*
 * Immutable description of a component: the interfaces it provides, its dependencies, an id, a
 * type, the factory that makes its instance, and its published interfaces. create() builds a
 * definition around an existing instance, while builder() and builderFromClass() start a
 * ComponentBuilder with no extra interfaces.
 */
package unnamed;

import java.util.Collections;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class ComponentDefinition {
  public final String name;
  public final Set interfaces;
  public final Set dependencies;
  public final int id;
  public final int type;
  public final ComponentInstanceFactory factory;
  public final Set publishedInterfaces;

  public ComponentDefinition(
      String name,
      Set interfaces,
      Set dependencies,
      int id,
      int type,
      ComponentInstanceFactory factory,
      Set publishedInterfaces) {
    this.name = name;
    // These are read-only views of the passed sets; create() passes fresh copies of its interface
    // and dependency sets.
    this.interfaces = Collections.unmodifiableSet(interfaces);
    this.dependencies = Collections.unmodifiableSet(dependencies);
    this.id = id;
    this.type = type;
    this.factory = factory;
    this.publishedInterfaces = Collections.unmodifiableSet(publishedInterfaces);
  }

  public static ComponentBuilder builder(TypeKey anInterface) {
    return new ComponentBuilder(anInterface, new TypeKey[0]);
  }

  public static ComponentBuilder builderFromClass(Class anInterface) {
    return new ComponentBuilder(anInterface, new Class[0]);
  }

  /**
   * The api type and every provides type go into the interface set, and a null entry in provides
   * fails the check with "Null interface". Dependencies and published interfaces stay empty, and
   * both id and type are 0.
   */
  public static ComponentDefinition create(Object instance, Class api, Class... provides) {
    HashSet interfaces = new HashSet();
    HashSet dependencies = new HashSet();
    HashSet published = new HashSet();
    interfaces.add(TypeKey.ofType(api));
    for (Class cls : provides) {
      NetworkUtils.checkNotNull(cls, "Null interface");
      interfaces.add(TypeKey.ofType(cls));
    }
    return new ComponentDefinition(
        null,
        new HashSet(interfaces),
        new HashSet(dependencies),
        0,
        0,
        new InstanceFactory(instance, 0),
        published);
  }

  @Override
  public final String toString() {
    // Prints the interfaces, id, type and dependencies; a definition from create() prints its
    // interfaces, then {0, type=0, deps=[]}.
    return "Component<"
        + Arrays.toString(this.interfaces.toArray())
        + ">{"
        + this.id
        + ", type="
        + this.type
        + ", deps="
        + Arrays.toString(this.dependencies.toArray())
        + "}";
  }
}
