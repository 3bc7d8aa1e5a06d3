package unnamed;

/**
 * The service a parse reports through (RequestBase.context). Its parses record their problems on
 * the parse results themselves, so nothing is asked of it yet.
 */
public interface ServiceContext {
}
