/*
 * Text view that can render its text as HTML and set its four compound drawables from its custom
 * styled attributes. The htmlEnabled flag, read in the constructor, decides in setText whether
 * incoming text is parsed with Html.fromHtml. Before Lollipop the drawables are loaded by resource
 * id through AppCompatResources, which also handles vector drawables on those versions.
 */
package com.ellenia.direto.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ellenia.direto.R;

public class DeliveryTextView extends AppCompatTextView {

    public boolean htmlEnabled = false;

    public DeliveryTextView(Context context) {
        this(context, null);
    }

    public DeliveryTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeliveryTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable
                .DeliveryTextView, defStyleAttr, 0);
        try {
            // Attribute index 4 enables HTML; the flag is false while the super constructor sets
            // the XML text, and the field initializer runs afterwards.
            htmlEnabled = a.getBoolean(4, false);

            if (htmlEnabled) {
                // Re-sets the text given in XML so that it now goes through the HTML path in
                // setText.
                setText(getText());
            }

            Drawable rightDrawable;
            Drawable leftDrawable;
            Drawable topDrawable = null;
            Drawable bottomDrawable;

            // Styleable indexes: 1 is left, 3 is top, 2 is right and 0 is bottom.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                leftDrawable = a.getDrawable(1);
                rightDrawable = a.getDrawable(2);
                bottomDrawable = a.getDrawable(0);
                topDrawable = a.getDrawable(3);
            } else {
                // -1 marks an attribute with no resource, which leaves that side null.
                int startDrawable = a.getResourceId(1, -1);
                int endDrawable = a.getResourceId(2, -1);
                int bottomDrawableId = a.getResourceId(0, -1);
                int topDrawableId = a.getResourceId(3, -1);

                leftDrawable = startDrawable != -1 ? AppCompatResources.getDrawable(context, startDrawable) : null;
                rightDrawable = endDrawable != -1 ? AppCompatResources.getDrawable(context, endDrawable) : null;
                bottomDrawable = bottomDrawableId != -1 ? AppCompatResources.getDrawable(context, bottomDrawableId) : null;
                if (topDrawableId != -1) {
                    topDrawable = AppCompatResources.getDrawable(context, topDrawableId);
                }
            }

            // This always runs, so drawables set by the base attributes are replaced, with null on
            // any side that has no custom attribute.
            setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
        } finally {
            a.recycle();
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Null text, or text while HTML is off, is passed to the base unchanged.
        if (htmlEnabled && text != null) {
            super.setText(Html.fromHtml(text.toString()), type);
        } else {
            super.setText(text, type);
        }
    }
}
