/*
 * Single-method contract that maps one input object to a result object.
 */
package unnamed;

public interface RecordSource {
   Object apply(Object input);
}
