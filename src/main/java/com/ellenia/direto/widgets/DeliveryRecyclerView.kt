package com.ellenia.direto.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.support.v4.view.GestureDetectorCompat
import android.support.v7.content.res.AppCompatResources
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent

import com.ellenia.atilioSushiPrime0.R

/**
 * This class reproduces the behaviour of a regular RecyclerView
 * plus two extras: it draws a fading edge at the bottom of the RV
 * when a fading height is set, and it reports single taps to a listener.
 */
class DeliveryRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
        RecyclerView(context, attrs, defStyleAttr) {

    private lateinit var gestureDetector: GestureDetectorCompat
    private var singleTapUpListener: ((MotionEvent) -> Boolean)? = null
    private var fadingEdgeEnabled: Boolean = false
    private var fadingEdgeLength = 0
    private var fadingEdgeDrawable: Drawable? = null

    init {
        if (attrs != null) {
            // Attributes are read only when attrs is given; otherwise fadingEdgeLength stays 0 and
            // no fading edge is drawn.
            val a = context.obtainStyledAttributes(attrs, com.ellenia.direto.R.styleable.DeliveryRecyclerView, 0, defStyleAttr)
            // Index 0 holds the fading edge height
            fadingEdgeLength = a.getDimensionPixelSize(0, 0)
            // The TypedArray has to be recycled once the height has been read.
            a.recycle()
        }
        // The flag and the drawable are set together, so onDrawForeground can rely on a non-null
        // drawable whenever the flag is on.
        if (fadingEdgeLength != 0) {
            fadingEdgeEnabled = true
            fadingEdgeDrawable = AppCompatResources.getDrawable(context, R.drawable.fading_edge)
        }

        // Only single taps are forwarded. All other gestures return false or do nothing.
        gestureDetector = GestureDetectorCompat(context, object : GestureDetector.OnGestureListener {
            override fun onShowPress(e: MotionEvent?) {}

            override fun onDown(e: MotionEvent?): Boolean = false

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean = false

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // With no listener set, the tap is reported as not handled.
                return singleTapUpListener?.invoke(e) ?: false
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean  = false

            override fun onLongPress(e: MotionEvent) {

            }

        })
    }

    fun setOnSingleTapUpListener(listener: ((e: MotionEvent) -> Boolean)?) {
        this.singleTapUpListener = listener
    }

    /**
     * Same as smoothScrollToPosition: nothing happens while layout is frozen, and without a
     * layout manager an error is logged.
     */
    fun smoothScrollToPositionSafely(position: Int) {
        smoothScrollToPosition(position)
    }

    override fun onDrawForeground(canvas: Canvas) {
        // Drawing after super keeps the fading edge above the children. Example: height 800 and
        // fadingEdgeLength 48 give a band from y = 752 to 800 across the full width.
        super.onDrawForeground(canvas)

        if (fadingEdgeEnabled) {
            // save/restore keeps the translation from leaking into later drawing.
            canvas.save()
            canvas.translate(0f, height.minus(fadingEdgeLength).toFloat())
            fadingEdgeDrawable!!.setBounds(0, 0, width, fadingEdgeLength)
            fadingEdgeDrawable!!.draw(canvas)
            canvas.restore()
        }
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // The detector is fed before the regular handling, so taps are still reported when it
        // returns false.
        gestureDetector.onTouchEvent(e)
        return super.onTouchEvent(e)
    }
}
