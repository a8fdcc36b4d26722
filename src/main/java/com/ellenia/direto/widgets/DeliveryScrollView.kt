package com.ellenia.direto.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ScrollView

import com.ellenia.direto.R
import com.ellenia.direto.fragments.ReviewOrderFragmentInitUI1
import com.ellenia.direto.interfaces.DeliveryScrollListener

import java.lang.ref.WeakReference

/*
 * This class reproduces the behaviour of a regular ScrollView,
 * plus a scroll listener held through a weak reference. Once the
 * review order screen is scrolled to 90% of its content, it is
 * marked as scrolled to the bottom.
 */
open class DeliveryScrollView : ScrollView {

    /**
     * A weak reference so this view does not keep the listener alive. Once it is cleared, scroll
     * changes are ignored.
     */
    private var listenerRef: WeakReference<DeliveryScrollListener>? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        val listenerRef = listenerRef
        if (listenerRef == null || listenerRef.get() == null) {
            return
        }

        // The listener must be a ReviewOrderFragmentInitUI1, otherwise this cast throws.
        val deliveryFragment = listenerRef.get() as ReviewOrderFragmentInitUI1
        val scrollView = deliveryFragment.reviewOrderFragment.requireView().findViewById<DeliveryScrollView>(R.id.scrollView)
        // Example: a viewport of 600 and content of 1500 give a threshold of 1350, reached once t
        // is 750 or more. The flag is only ever set to true here.
        if (scrollView.measuredHeight + t >= deliveryFragment.reviewOrderFragment.requireView().findViewById<LinearLayout>(R.id.scroll_container).measuredHeight * 0.90) {
            deliveryFragment.reviewOrderFragment.mScrolledToBottom = true
        }
    }

    fun setScrollListener(reference: DeliveryScrollListener) {
        this.listenerRef = WeakReference<DeliveryScrollListener>(reference)
    }

}
