/*
 * Static extension hooks with empty bodies. Calling bindExtension or unbindExtension has no effect
 * for any handler, view or element.
 */
package unnamed;

import android.view.View;

import com.yandex.div.core.extension.DivExtensionHandler;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.json.expressions.ExpressionResolver;

/**
 * Default no-op extension hooks for a {@link DivExtensionHandler}.
 */
public abstract class DivExtensionBinding {

  /**
   * All of the arguments, including the resolver and the view, are ignored.
   */
  public static void bindExtension(
      DivExtensionHandler handler,
      Div2View divView,
      ExpressionResolver expressionResolver, View view,
      DivElement div) {
  }

  public static void unbindExtension(
      DivExtensionHandler handler,
      DivElement div,
      ExpressionResolver expressionResolver) {
  }
}
