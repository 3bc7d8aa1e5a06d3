/*
 * Abstract subclass of BaseSequence that adds no members.
 */
package unnamed;

public abstract class AbstractSequence extends BaseSequence {}
