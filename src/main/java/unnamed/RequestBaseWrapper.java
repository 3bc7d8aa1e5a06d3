/*
 * Concrete RequestBase with no added behaviour; it passes the service context and container
 * straight to the superclass.
 */
package unnamed;

public final class RequestBaseWrapper extends RequestBase {

  public RequestBaseWrapper(ServiceContext serviceContext, ComponentContainer container) {
    super(serviceContext, container);
  }
}
