/*
 * Contract for a handler that takes one untyped object and returns nothing.
 */
package unnamed;

public interface Parser {

  void parse(Object data);
}
