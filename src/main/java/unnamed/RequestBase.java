/*
 * Abstract holder of a service context and a component container, fixed at construction for
 * subclasses to read.
 */
package unnamed;

/**
 * The environment a parse runs in: the service context it reports through and the container
 * that supplies the parsers and templates.
 */
public abstract class RequestBase {
    public final ServiceContext context;
    public final ComponentContainer container;

    public RequestBase(ServiceContext context, ComponentContainer container) {
        this.context = context;
        this.container = container;
    }
}
