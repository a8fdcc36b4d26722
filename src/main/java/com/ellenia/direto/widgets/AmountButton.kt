/*
 * A stepper view that keeps an integer amount clamped to the range min to max, shows it in a text
 * view, and tints its plus and minus buttons gray at the limits or with the set color otherwise.
 * Clicks go through increment or decrement, which log an analytics event, change the amount, clamp
 * it again and push the label with the new amount to the subject returned by observeAmount.
 * Calling observeAmount before any click makes the emitted pair carry the label.
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.graphics.PorterDuff
import android.support.v4.content.ContextCompat
import android.support.v4.util.Pair
import android.support.v7.app.ResourcesFlusher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import butterknife.ButterKnife
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.base.DeliveryApplication
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.android.synthetic.main.widget_amount_button.view.*
import rx.Observable
import rx.subjects.BehaviorSubject

class AmountButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private var min = 0
    private var max = 1
    private var amount = 0
    private var locked = false
    fun onIncreaseClick() {
        increment()
    }

    fun onDecreaseClick() {
        decrement()
    }

    private var color: Int = 0
    /**
     * As a BehaviorSubject, it replays the latest pair to new subscribers, but nothing is emitted
     * until the first increment, decrement or publishAmount.
     */
    private val amountSubject: BehaviorSubject<Pair<String, Int>> = BehaviorSubject.create()
    private val ga: FirebaseAnalytics by lazy { DeliveryApplication.instance.firebaseAnalytics }

    private var label: String? = null

    fun observeAmount(cartItemName: String): Observable<Pair<String, Int>> {
        label = cartItemName
        return amountSubject
    }

    init {
        val inflater = LayoutInflater.from(context)
        val contentView = inflater.inflate(R.layout.widget_amount_button, this, false)
        ButterKnife.bind(this, contentView)
        // The layout is inflated without attaching, so clearing existing children first leaves the
        // inflated view as the only child.
        if (childCount > 0) {
            removeAllViews()
        }
        addView(contentView)
        // First render with amount 0, min 0 and max 1, so minus starts gray and plus is tinted
        // with color, which is still 0.
        updateAmount(true)
        increaseButton.setOnClickListener { onIncreaseClick() }
        decreaseButton.setOnClickListener { decrement() }
    }

    fun setColor(color: Int) {
        this.color = color

        updateButtons()
    }

    fun updateAmount(validate: Boolean) {
        if (validate) {
            // The max clamp runs before the min clamp, so if min exceeds max, min wins: min 3, max
            // 2, amount 5 becomes 2, then 3.
            amount = when {
                amount > max -> max
                else -> amount
            }
            amount = when {
                amount < min -> min
                else -> amount
            }
        }

        updateButtons()

        amountTextView.text = amount.toString()
    }

    fun increment() {
        ResourcesFlusher.logEvent(ga, "item", "add_option")

        // At max 1 with amount 1 this goes to 2 and is clamped back to 1, yet the pair is still
        // emitted.
        ++amount
        updateAmount(true)
        amountSubject.onNext(Pair(label, amount))
    }

    fun decrement() {
        ResourcesFlusher.logEvent(ga, "item", "remove_option")

        // While locked, the amount stays and nothing is published, though the analytics event
        // above is still logged.
        when {
            !locked -> {
                --amount
                updateAmount(true)

                publishAmount()
            }
        }
    }

    fun lockButtons() {
        decreaseButton.isClickable = false
        increaseButton.isClickable = false
        locked = true
    }

    fun unlockButtons() {
        decreaseButton.isClickable = true
        increaseButton.isClickable = true
        locked = false
    }

    fun publishAmount() {
        amountSubject.onNext(Pair(label, amount))
    }

    fun updateButtons() {
        if (amount >= max) {
            increaseButton.setImageResource(R.drawable.ic_increment_gray)
            increaseButton.setColorFilter(ContextCompat.getColor(context, R.color.gray), PorterDuff.Mode.SRC_ATOP)
        } else {
            increaseButton.setImageResource(R.drawable.ic_increment_green)
            increaseButton.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
        if (amount <= min) {
            decreaseButton.setImageResource(R.drawable.ic_decrement_gray)
            decreaseButton.setColorFilter(ContextCompat.getColor(context, R.color.gray), PorterDuff.Mode.SRC_ATOP)
        } else {
            decreaseButton.setImageResource(R.drawable.ic_decrement_red)
            decreaseButton.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    fun setAmount(value: Int?) {
        // A null value throws here; setting the amount does not publish it.
        amount = value!!
        updateAmount(true)
    }

    fun setMax(value: Int) {
        // Lowering max below the current amount clamps it at once, e.g. amount 4 with setMax(2)
        // becomes 2, without emitting.
        max = value
        updateAmount(true)
    }

    fun setMin(value: Int) {
        min = value
        updateAmount(true)
    }
}
