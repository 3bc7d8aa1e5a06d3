/*
 * Final RequestBase subclass that passes its context and container straight to the superclass.
 */
package unnamed;

public final class DefaultParsingTemplate extends RequestBase {
    public DefaultParsingTemplate(ServiceContext context, ComponentContainer holder) {
        super(context, holder);
    }
}
