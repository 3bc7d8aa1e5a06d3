/*
 * Declares an annotation type with no elements, so its uses carry no values.
 */
package unnamed;

public @interface MarkerAnnotation {
}
