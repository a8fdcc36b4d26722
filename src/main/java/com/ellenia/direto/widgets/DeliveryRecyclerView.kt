package com.ellenia.direto.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.support.v4.view.GestureDetectorCompat
import android.support.v4.view.ViewCompat
import android.support.v7.content.res.AppCompatResources
import android.support.v7.widget.FastScroller
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View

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
            fadingEdgeDrawable = AppCompatResources.c(context, R.drawable.fading_edge)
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
     * Returns without scrolling when G is set, or when w is null, in which case an error is
     * logged.
     */
    fun smoothScrollToPositionSafely(position: Int) {
        // Nothing happens while G is set
        if (G) {
            return
        }
        if (w == null) {
            Log.e("RecyclerView", "Cannot smooth scroll without a LayoutManager set. " + "Call setLayoutManager with a non-null argument.")
            return
        }

        w!!.a(this, pa, position)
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
        // The detector is fed before any early return, so taps are still reported when the method
        // returns false below.
        gestureDetector.onTouchEvent(e)

        if (G || H) {
            return false
        }
        val action = e.action
        // While z is set, every event except ACTION_DOWN goes to it and is consumed. ACTION_DOWN
        // clears z and falls through to normal handling.
        if (z != null) {
            if (action == MotionEvent.ACTION_DOWN) {
                z = null
            } else {
                // The active fast scroller handles the drag itself
                val scroller = z as FastScroller
                if (scroller.x != 0) {
                    if (e.action == MotionEvent.ACTION_DOWN) {
                        val insideVerticalThumb = scroller.b(e.x, e.y)
                        val insideHorizontalThumb = scroller.a(e.x, e.y)
                        if (insideVerticalThumb || insideHorizontalThumb) {
                            if (insideHorizontalThumb) {
                                scroller.y = 1
                                scroller.r = e.x.toInt().toFloat()
                            } else if (insideVerticalThumb) {
                                scroller.y = 2
                                scroller.o = e.y.toInt().toFloat()
                            }
                            scroller.a(2)
                        }
                    } else if (e.action == MotionEvent.ACTION_UP && scroller.x == 2) {
                        scroller.o = 0f
                        scroller.r = 0f
                        scroller.a(1)
                        scroller.y = 0
                    } else if (e.action == MotionEvent.ACTION_MOVE && scroller.x == 2) {
                        scroller.c()
                        if (scroller.y == 1) {
                            val touchX = e.x
                            val range = scroller.A
                            range[0] = scroller.d
                            range[1] = scroller.s - range[0]
                            // The touch is clamped to [d, size - d]. Example: d = 10 and s = 500
                            // give [10, 490], so a touch at 600 becomes 490.
                            val newX = Math.max(range[0].toFloat(), Math.min(range[1].toFloat(), touchX))
                            // Moves under 2px are ignored and the remembered position is left
                            // unchanged.
                            if (!(Math.abs(scroller.q - newX) < 2.0f)) {
                                val delta = scroller.a(scroller.r, newX, range,
                                        scroller.u.computeHorizontalScrollRange(),
                                        scroller.u.computeHorizontalScrollOffset(), scroller.s)
                                if (delta != 0) {
                                    scroller.u.scrollBy(delta, 0)
                                }
                                scroller.r = newX
                            }
                        }
                        if (scroller.y == 2) {
                            val touchY = e.y
                            val range = scroller.z
                            range[0] = scroller.d
                            range[1] = scroller.t - range[0]
                            val newY = Math.max(range[0].toFloat(), Math.min(range[1].toFloat(), touchY))
                            if (!(Math.abs(scroller.n - newY) < 2.0f)) {
                                val delta = scroller.a(scroller.o, newY, range,
                                        scroller.u.computeVerticalScrollRange(),
                                        scroller.u.computeVerticalScrollOffset(), scroller.t)
                                if (delta != 0) {
                                    scroller.u.scrollBy(0, delta)
                                }
                                scroller.o = newY
                            }
                        }
                    }
                }
                // z is cleared at the end of a gesture, so the next gesture is matched again.
                if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
                    z = null
                }
                a()
                return true
            }
        }

        // The first entry of y whose a(this, e) returns true becomes z, and it takes this event
        // and the ones after it.
        if (action != MotionEvent.ACTION_DOWN) {
            val listenerCount = y.size
            for (i in 0 until listenerCount) {
                val itemDecoration = y.get(i) as FastScroller
                if (itemDecoration.a(this, e)) {
                    z = itemDecoration
                    a()
                    return true
                }
            }
        }

        var canScrollHorizontally = false
        var canScrollVertically = false

        // Without w the touch is not consumed.
        w?.let {
            canScrollHorizontally = it.b()
            canScrollVertically = it.c()
        } ?: return false

        if (ba == null) {
            ba = VelocityTracker.obtain()
        }
        var eventAddedToVelocityTracker = false

        // vtev is a copy shifted by the accumulated offsets in Ba, so velocity is tracked in a
        // stable frame. It is recycled at the end.
        val vtev = MotionEvent.obtain(e)
        val action_ = e.actionMasked
        val actionIndex = e.actionIndex

        // A new gesture starts with no accumulated offset.
        if (action_ == MotionEvent.ACTION_DOWN) {
            Ba[1] = 0
            Ba[0] = Ba[1]
        }
        vtev.offsetLocation(Ba[0].toFloat(), Ba[1].toFloat())

        when (action_) {
            MotionEvent.ACTION_DOWN -> {
                aa = e.getPointerId(0)
                // Adding 0.5 before toInt rounds non-negative values to the nearest pixel, e.g.
                // 12.6 becomes 13.
                ea = (e.x + 0.5f).toInt()
                ca = ea
                fa = (e.y + 0.5f).toInt()
                da = fa

                var nestedScrollAxis = View.SCROLL_AXIS_NONE
                if (canScrollHorizontally) {
                    nestedScrollAxis = nestedScrollAxis or ViewCompat.SCROLL_AXIS_HORIZONTAL
                }
                if (canScrollVertically) {
                    nestedScrollAxis = nestedScrollAxis or ViewCompat.SCROLL_AXIS_VERTICAL
                }
                j(nestedScrollAxis, ViewCompat.TYPE_TOUCH)
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                // A new pointer becomes the active one, and the reference points are reset to it
                // so the scroll does not jump.
                aa = e.getPointerId(actionIndex)
                ea = (e.getX(actionIndex) + 0.5f).toInt()
                ca = ea
                fa = (e.getY(actionIndex) + 0.5f).toInt()
                da = fa
            }

            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(aa)
                // A negative index means the active pointer id is not in this event.
                if (index < 0) {
                    Log.e("RecyclerView", "Error processing scroll; pointer index for id " + aa + " not found. Did any MotionEvents get skipped?")
                    return false
                }

                val x = (e.getX(index) + 0.5f).toInt()
                val y = (e.getY(index) + 0.5f).toInt()
                var dx = ea - x
                var dy = fa - y

                // When a(...) returns true, Aa holds the part of dx/dy taken before this view and
                // is subtracted. za holds the shift applied to vtev and added into Ba.
                if (a(dx, dy, Aa, za, ViewCompat.TYPE_TOUCH)) {
                    dx -= Aa[0]
                    dy -= Aa[1]
                    vtev.offsetLocation(za[0].toFloat(), za[1].toFloat())
                    // Updated the nested offsets
                    Ba[0] += za[0]
                    Ba[1] += za[1]
                }

                // Until dragging starts, movement must exceed ga on a scrollable axis. The slop is
                // subtracted so scrolling starts without a jump. Example: ga = 8 and dy = 20
                // scroll 12.
                if (W != SCROLL_STATE_DRAGGING) {
                    var startScroll = false
                    if (canScrollHorizontally && Math.abs(dx) > ga) {
                        if (dx > 0) {
                            dx -= ga
                        } else {
                            dx += ga
                        }
                        startScroll = true
                    }
                    if (canScrollVertically && Math.abs(dy) > ga) {
                        if (dy > 0) {
                            dy -= ga
                        } else {
                            dy += ga
                        }
                        startScroll = true
                    }
                    if (startScroll) {
                        setScrollState(SCROLL_STATE_DRAGGING)
                    }
                }

                if (W == SCROLL_STATE_DRAGGING) {
                    // The last position is stored minus za, so the next delta is measured in the
                    // shifted frame.
                    ea = x - za[0]
                    fa = y - za[1]

                    val startScroll = if (canScrollHorizontally) dx else 0
                    val startScrollY = if (canScrollVertically) dy else 0
                    // When a(...) returns true, the parent is told not to intercept the rest of
                    // the gesture.
                    if (a(startScroll, startScrollY, vtev)) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                    if (na != null && (dx != 0 || dy != 0)) {
                        na!!.a(this, dx, dy)
                    }

                }
            }

            MotionEvent.ACTION_POINTER_UP -> a(e)

            MotionEvent.ACTION_UP -> {
                // The final point is added before velocity is computed. The flag keeps it from
                // being added again below.
                ba!!.addMovement(vtev)
                eventAddedToVelocityTracker = true
                // With 1000 as the unit, velocity is in pixels per second, capped at ia.
                ba!!.computeCurrentVelocity(1000, ia.toFloat())

                // Velocities are negated because content moves opposite to the finger.
                val xvel_bypass = if (canScrollHorizontally) -ba!!.getXVelocity(aa) else 0f
                val yvel_bypass = if (canScrollVertically) -ba!!.getYVelocity(aa) else 0f

                // With no velocity, or when e(...) returns false, the state returns to idle.
                if ((xvel_bypass == 0f && yvel_bypass == 0f) || !e(xvel_bypass.toInt(), yvel_bypass.toInt()))
                {
                    setScrollState(SCROLL_STATE_IDLE)
                }
                A()
            }

            MotionEvent.ACTION_CANCEL -> a()
        }

        if (!eventAddedToVelocityTracker) {
            ba!!.addMovement(vtev)
        }
        vtev.recycle()

        return true
    }
}
