/*
 * Inverts a map of observer method to event into a map of event to a list of methods. dispatch
 * reflectively calls a given list of observer methods on a target object.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverRegistry2 {
	public final HashMap handlerByMethod;
	public final HashMap methodsByEvent;

	public ObserverRegistry2(final HashMap handlerByMethod) {
		this.handlerByMethod = handlerByMethod;
		this.methodsByEvent = new HashMap();
		// Methods with the same event share one list. Their order follows HashMap iteration, which
		// is unspecified.
		for (final Map.Entry<Object, Object> entry : (Set<Map.Entry<Object, Object>>) this.handlerByMethod.entrySet()) {
			final Object key = entry.getValue();
			List<Object> list;
			if ((list = (List<Object>) this.methodsByEvent.get(key)) == null) {
				list = new ArrayList<Object>();
				this.methodsByEvent.put(key, list);
			}
			list.add(entry.getKey());
		}
	}

	public static void dispatch(final List<ObserverMethod> list, final LifecycleOwner lifecycleOwner, final LifecycleEvent lifecycleEvent, final Object o) {
		if (list != null) {
			// The loop runs from the last entry to the first, so methods run in reverse list
			// order.
			for (int i = list.size() - 1; i >= 0; --i) {
				final ObserverMethod obj = list.get(i);
				final Method method = obj.method;
				try {
					// callType picks the arguments: 0 passes none, 1 passes the owner, and 2
					// passes the owner and the event. Any other value is skipped.
					switch (obj.callType) {
						case 0: {
							method.invoke(o, (Object[])null);
							continue;
						}
						case 2: {
							method.invoke(o, lifecycleOwner, lifecycleEvent);
							continue;
						}
						case 1: {
							method.invoke(o, lifecycleOwner);
							continue;
						}
					}
				} catch (InvocationTargetException ex) {
					// The observer's own exception is unwrapped as the cause, and the remaining
					// methods are not called.
					throw new RuntimeException("Failed to call observer method", ex.getCause());
				} catch (IllegalAccessException ex2) {
					throw new RuntimeException(ex2);
				}
			}
		}
	}
}
