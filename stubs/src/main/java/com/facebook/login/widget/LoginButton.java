// Stand-in for the Facebook SDK: the "log in with Facebook" button. A click starts a Facebook login,
// which here ends as cancelled (see LoginManager).
package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.login.LoginManager;

import java.util.Collections;

public class LoginButton extends Button {
    public LoginButton(Context context) {
        super(context);
        configure();
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        configure();
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configure();
    }

    // Set during construction, as the SDK does, so a subclass sees this listener first.
    private void configure() {
        setOnClickListener(view -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                // The login asks for no permissions, and a context with no activity does nothing;
                // the SDK's button logs in with the permissions set on it.
                LoginManager.getInstance().logInWithReadPermissions(activity, Collections.<String>emptyList());
            }
        });
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
