/*
 * Binds one parameter to an input widget and attaches or detaches a change listener. When kind is
 * 0, the view is treated as a CheckBox holding a boolean value. Any other kind treats it as an
 * EditText showing the value as trimmed text. The caller must set listener before bind() and keep
 * the same object until unbind(), which removes that exact instance.
 */
package unnamed;

import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.renlano.messages.game.parameter.ParameterMessagesContainer;

public final class ParameterViewBinding extends BaseBinding {
    /**
     * 0 selects the CheckBox path; every other value selects the EditText path, so there is no
     * error branch.
     */
    public final int kind;
    /**
     * Must be an OnCheckedChangeListener for kind 0 and a TextWatcher otherwise, or the cast in
     * bind() throws ClassCastException.
     */
    public Object listener;

    public ParameterViewBinding(ParameterHolder holder, View v, int kind) {
        super(holder, v);
        this.kind = kind;
    }

    @Override
    public final void bind() {
        switch (this.kind) {
            case 0 -> {
                super.bind();
                CheckBox bv = (CheckBox) this.view;
                // Unboxing means a null parameter value throws NullPointerException here.
                bv.setChecked((Boolean) this.parameter.value);
                bv.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) this.listener);
            }
            default -> {
                super.bind();
                ParameterMessagesContainer.ParamType paramType = this.parameter.getType();
                // INT and LONG both get a numeric keyboard that also allows a decimal point; other
                // types keep the view's existing input type.
                if (paramType == ParameterMessagesContainer.ParamType.INT) {
                    ((EditText) this.view).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                } else if (paramType == ParameterMessagesContainer.ParamType.LONG) {
                    ((EditText) this.view).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                }
                EditText bv2 = (EditText) this.view;
                bv2.setText(StringUtils.toDisplayString(this.parameter.value).trim());
                // Text is set before the watcher is added, so filling the field does not notify
                // the listener.
                bv2.addTextChangedListener((TextWatcher) this.listener);
            }
        }
    }

    @Override
    public final void unbind() {
        switch (this.kind) {
            case 0 -> {
                super.unbind();
                ((CheckBox) this.view).setOnCheckedChangeListener(null);
            }
            default -> {
                super.unbind();
                ((EditText) this.view).removeTextChangedListener((TextWatcher) this.listener);
            }
        }
    }
}
