package unnamed;

import java.lang.reflect.AccessibleObject;

/** Makes reflective members accessible, with an implementation chosen by the Java version. */
public abstract class ReflectionAccessor {

  /**
   * Chosen once at class load; majorVersion below 9 uses the pre-9 accessor, everything else the
   * Java 9 one.
   */
  public static final ReflectionAccessor instance =
      JavaVersionInfo.majorVersion < 9 ? new PreJava9ReflectionAccessor() : new Java9ReflectionAccessor();

  public abstract void makeAccessible(AccessibleObject ao);
}
