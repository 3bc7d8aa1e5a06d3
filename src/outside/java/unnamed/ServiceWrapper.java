/*
 * Wraps a WrappedService in a WrapperBase subtype and keeps it in the service field.
 */
package unnamed;

public final class ServiceWrapper extends WrapperBase {

	public final WrappedService service;

	public ServiceWrapper(WrappedService service) {
		this.service = service;
	}
}
