/*
 * Facebook SDK login button whose shorter constructors pass a null attribute set and zero style
 * attribute to the full one.
 */
package com.ellenia.direto.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.login.widget.LoginButton;

public final class DDFacebookLoginButton extends LoginButton {

    public DDFacebookLoginButton(Context context) {
        this(context, null, 0);
    }

    public DDFacebookLoginButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DDFacebookLoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns null where the base LoginButton asks for its login click listener.
     */
    @Override
    public LoginButton.LoginClickListener getNewLoginClickListener() {
        return null;
    }
}
