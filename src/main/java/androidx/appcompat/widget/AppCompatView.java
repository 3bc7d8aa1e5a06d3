/*
 * A plain View that styles and announces itself as a button: it defaults to the button style,
 * reports the Button class name to accessibility services, and passes background changes and tint
 * settings to a background helper. The helper is built by a field initializer, which runs only
 * after the View constructor returns, so overrides that the super constructor may call check for a
 * null helper.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.R;

import unnamed.AppCompatBackgroundHelper;
import unnamed.ContextValidator;

public class AppCompatView extends View {
  public final AppCompatBackgroundHelper backgroundHelper = new AppCompatBackgroundHelper(this);

  @Override
  public final void drawableStateChanged() {
    super.drawableStateChanged();
    // May be called from the super constructor before the helper is assigned.
    if (this.backgroundHelper != null) {
      backgroundHelper.applyBackgroundTint();
    }
  }

  @Override
  public final void onInitializeAccessibilityEvent(AccessibilityEvent event) {
    super.onInitializeAccessibilityEvent(event);
    // Reporting Button's class name lets accessibility services describe this view as a button,
    // though it does not extend Button.
    event.setClassName(Button.class.getName());
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(info);
    // Kept in step with the event's class name so both accessibility paths agree.
    info.setClassName(Button.class.getName());
  }

  @Override
  public void setBackgroundDrawable(Drawable background) {
    super.setBackgroundDrawable(background);
    // The View constructor can set a background from attributes before the helper field is
    // assigned, hence the null check.
    if (this.backgroundHelper != null) {
      backgroundHelper.onSetBackgroundDrawable();
    }
  }

  @Override
  public void setBackgroundResource(int backgroundResId) {
    super.setBackgroundResource(backgroundResId);
    if (this.backgroundHelper != null) {
      backgroundHelper.onSetBackgroundResource(backgroundResId);
    }
  }

  public void setSupportBackgroundTintList(@Nullable ColorStateList tintList) {
    if (this.backgroundHelper != null) {
      backgroundHelper.setBackgroundTintList(tintList);
    }
  }

  public void setSupportBackgroundTintMode(@Nullable PorterDuff.Mode tintMode) {
    if (this.backgroundHelper != null) {
      backgroundHelper.setBackgroundTintMode(tintMode);
    }
  }

  public AppCompatView(Context context) {
    this(context, null);
  }

  public AppCompatView(Context context, AttributeSet attrs) {
    // Uses the theme's button style as the default when the layout gives no style.
    this(context, attrs, R.attr.buttonStyle);
  }

  public AppCompatView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    ContextValidator.validate(context);
    // The field initializer has run by now, so the helper exists and gets the same attributes and
    // default style the View was built with.
    backgroundHelper.loadFromAttributes(attrs, defStyleAttr);
  }
}
