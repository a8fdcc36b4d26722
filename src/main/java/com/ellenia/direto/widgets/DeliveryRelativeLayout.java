/*
 * RelativeLayout that can cap its own width at maxWidth, read from the DeliveryRelativeLayout
 * styled attributes. Every constructor calls init, and onMeasure uses the value. A maxWidth of
 * zero means no cap, and zero is what stays when there are no attributes.
 */
package com.ellenia.direto.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.ellenia.direto.R;

public class DeliveryRelativeLayout extends RelativeLayout {

    public int maxWidth;

    public DeliveryRelativeLayout(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public DeliveryRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public DeliveryRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DeliveryRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    public final void init(final Context context, final AttributeSet attrs, final int defStyleAttr,
                      final int defStyleRes) {
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.DeliveryRelativeLayout, defStyleAttr,
                    defStyleRes);
            // Index 0 of the styleable is read as a pixel size, defaulting to 0, which turns the
            // cap off.
            maxWidth = a.getDimensionPixelSize(0, 0);
            a.recycle();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxWidth == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // The layout is first measured with the parent's spec. Only if that is too wide is it
            // measured a second time.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int measuredWidth = getMeasuredWidth();
            if (measuredWidth > maxWidth) {
                // Example: maxWidth 600 and a first measure of 1080 give a second pass with
                // AT_MOST 600, so the children are laid out within 600 pixels.
                int moddedWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST);
                super.onMeasure(moddedWidthMeasureSpec, heightMeasureSpec);
            }
        }
    }
}
