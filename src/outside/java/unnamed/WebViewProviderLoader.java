/*
 * Picks the factory held in providerFactory once, when the class is first initialized.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderLoader {
    public static final WebkitSupportFactory providerFactory;

    static {
        WebkitSupportFactory factory;
        try {
            // A handler is loaded, wrapped in a proxy of the boundary interface, and then adapted
            // by AdLoadCallback.
            InvocationHandler delegate = WebViewGlueLoader.loadFactoryHandler();
            factory = new AdLoadCallback((WebViewProviderFactoryBoundaryInterface) ObjectUtils.createProxy(WebViewProviderFactoryBoundaryInterface.class, delegate));
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            throw new RuntimeException(e);
        } catch (ClassNotFoundException e) {
            factory = new DefaultConstants(19);
        }
        providerFactory = factory;
    }
}
