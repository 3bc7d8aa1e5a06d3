package unnamed;

public interface CacheParamsProvider {

    /**
     * Takes the key plus a Continuation2 and returns an untyped Object.
     */
    Object getCacheParams(Object key, Continuation2 continuation);
}
