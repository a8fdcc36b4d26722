// Stand-in for the Facebook SDK's LoginButton (Facebook sign-in gets a plain stand-in): a button
// whose own click listener, from getNewLoginClickListener, starts nothing; the screens set their
// own listeners.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

public class LoginButton extends Button {
    public LoginButton(Context context) {
        this(context, null, 0);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(getNewLoginClickListener());
    }

    protected LoginClickListener getNewLoginClickListener() {
        return new LoginClickListener();
    }

    protected class LoginClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
        }
    }
}
