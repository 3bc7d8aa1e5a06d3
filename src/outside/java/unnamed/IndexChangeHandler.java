/*
 * A Function1 that turns a received index into a call to BackgroundLoader.applySolidColor. It
 * passes along the captured view, loader, tag, config, listener and animate flag, then returns
 * Unit.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexChangeHandler extends FunctionBase implements Function1 {
   public final boolean animate;
   public final View view;
   public final ViewConfig config;
   public final BackgroundLoader presenter;
   public final Integer tag;
   public final IndexChangeListener listener;

   public IndexChangeHandler(View view, boolean animate, BackgroundLoader presenter, Integer tag, ViewConfig config, IndexChangeListener listener) {
      super(1);
      this.animate = animate;
      this.presenter = presenter;
      this.tag = tag;
      this.config = config;
      this.listener = listener;
      this.view = view;
   }

   public final Object invoke(Object value) {
      // The argument must be a Number: any other type throws ClassCastException and null throws
      // NullPointerException. A Double is truncated by intValue, so 3.9 becomes 3.
      int selectedPanelIndex = ((Number)value).intValue();
      BackgroundLoader.applySolidColor(this.view, this.presenter, this.tag, this.config, this.listener, this.animate, selectedPanelIndex);
      return Unit.INSTANCE;
   }
}
