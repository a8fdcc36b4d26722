/*
 * Adapts a Kotlin no-argument function into an Android ClickableSpan, so tapping the spanned text
 * runs that function.
 */
package com.ellenia.direto.extensions;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class SpannableStringExtensionsKt$clickable$clickableSpan$1 extends ClickableSpan
{

    public final Function0 action;

    public SpannableStringExtensionsKt$clickable$clickableSpan$1(Function0 function)
    {
        action = function;
    }

    @Override
    public void onClick(View view)
    {
        // The clicked view is ignored and the function's return value is discarded.
        action.invoke();
    }
}
