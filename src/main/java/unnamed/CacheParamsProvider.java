package unnamed;

public interface CacheParamsProvider {

    /**
     * Takes the key plus a Continuation and returns an untyped Object.
     */
    Object getCacheParams(Object key, Continuation continuation);
}
