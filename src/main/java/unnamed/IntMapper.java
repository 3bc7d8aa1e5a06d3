/*
 * Maps any object to an int through a single method.
 */
package unnamed;

public interface IntMapper {
  int applyAsInt(Object obj);
}
