/*
 * Transforms an object into a result object, given a ContinuationImpl.
 */
package unnamed;

public interface Transformer2 extends ObjectFactory {
    Object apply(Object obj, ContinuationImpl continuationImpl);
}
