/*
 * Image view that forwards its own animation start and end callbacks, with the view's current
 * animation, to an optional AnimationListener, and that recolors only a ShapeDrawable background.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.animation.Animation;
import android.widget.ImageView;

public final class AnimatedImageView extends ImageView {
	/**
	 * Optional; when null, the animation callbacks run only the ImageView defaults.
	 */
	public Animation.AnimationListener animationListener;

	public AnimatedImageView(Context context) {
		super(context);
	}

	@Override
	public void onAnimationEnd() {
		super.onAnimationEnd();
		Animation.AnimationListener listener = this.animationListener;
		if (listener != null) {
			listener.onAnimationEnd(this.getAnimation());
		}
	}

	@Override
	public void onAnimationStart() {
		super.onAnimationStart();
		Animation.AnimationListener listener = this.animationListener;
		if (listener != null) {
			listener.onAnimationStart(this.getAnimation());
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public void setBackgroundColor(int color) {
		// Only a ShapeDrawable background has its paint color changed; any other background, or
		// none, leaves the view as it is, because the ImageView version is never called.
		if (this.getBackground() instanceof ShapeDrawable) {
			((ShapeDrawable) this.getBackground()).getPaint().setColor(color);
		}
	}
}
