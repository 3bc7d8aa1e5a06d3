/*
 * Declares one operation that builds an object for a given RequestContext.
 */
package unnamed;

public interface ObjectFactory extends BaseCallback
{
	Object createFor(RequestContext context);
}
