/*
 * Binds one option row of an item-options list to its views and keeps the chosen amount in step
 * with the ItemOptionsPresenter. bind reads the property/option pair from the adapter item, fills
 * in name, price, description and availability, then shows a radio button, checkbox or amount
 * stepper according to the property's choice type and wires that control to presenter.sync. The
 * displayed state comes back through a BehaviorSubject stored in the presenter's amountSubjects
 * map, so a row that rebinds the same pair shows its latest amount. Every bind first drops the
 * previous subscriptions, as recycle does; onClick toggles or increments the visible control, or
 * warns when the option is unavailable.
 */
package com.ellenia.direto.holders.options

import android.support.v4.content.ContextCompat
import android.support.v4.util.Pair
import android.support.v7.app.AlertDialog
import android.support.v7.app.ResourcesFlusher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.RadioButton

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.R.id
import com.ellenia.direto.adapters.ItemOptionsAdapter
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.extensions.tracker
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.model.entity.Option
import com.ellenia.direto.model.entity.Property
import com.ellenia.direto.presenters.ItemOptionsPresenter
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.direto.widgets.AmountButton
import com.ellenia.direto.widgets.DeliveryCheckbox
import com.ellenia.direto.widgets.DeliveryTextView
import com.ellenia.direto.widgets.ToggleableRadioButton

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

import rx.Subscription
import rx.subjects.BehaviorSubject

/**
 * The constructor is private, so rows are built through create, which inflates the item_option
 * layout.
 */
class OptionViewHolder private constructor(itemView: View, private val fragment: BasePresenterFragment) : BaseViewHolder<Any>(itemView), View.OnClickListener {

    /**
     * Set on every bind; the click handler and control listeners read these with !!, so a click
     * before the first bind would throw.
     */
    private var option: Option? = null
    private var property: Property? = null
    /**
     * Subscription to the shared amount subject that drives the checked state and the stepper
     * value.
     */
    private var subjectSubscription: Subscription? = null
    /**
     * Subscription to the stepper's own changes; it is only assigned for MULTIPLE properties.
     */
    private var amountSubscription: Subscription? = null

    override fun bind(bindModel: Any) {
        // Any model that is not a PropertyOption fails one of these casts with a
        // ClassCastException.
        val item = bindModel as ItemOptionsAdapter.AdapterItem
        val propertyOption = item as ItemOptionsAdapter.AdapterItem.PropertyOption

        // Cancels the previous bind's subscriptions so a subject of the row's old option cannot
        // keep writing into this reused view.
        unsubscribe()

        property = propertyOption.property
        option = propertyOption.option

        itemView.findViewById<DeliveryTextView>(id.option_name).text = option!!.name

        // A price of exactly 0.0 leaves the price empty instead of showing a zero amount.
        if (option!!.price == 0.0) {
            itemView.findViewById<DeliveryTextView>(id.option_price).text = ""

        } else {
            // Number layout follows the device locale, while the currency comes from the currency
            // string resource.
            val formatter = NumberFormat.getCurrencyInstance(Locale.getDefault())
            formatter.currency = Currency.getInstance(itemView.context.getString(R.string.currency))
            itemView.findViewById<DeliveryTextView>(id.option_price).text = formatter.format(option!!.price)
        }

        // A null description throws here; an empty one hides the view, while its text is still
        // assigned below.
        if (option!!.description!!.isEmpty()) {
            itemView.findViewById<DeliveryTextView>(id.option_description).visibility = View.GONE
        } else {
            itemView.findViewById<DeliveryTextView>(id.option_description).visibility = View.VISIBLE
        }
        itemView.findViewById<DeliveryTextView>(id.option_description).text = option!!.description

        ResourcesFlusher.tint(itemView.findViewById<ToggleableRadioButton>(id.radioButton), item.color)
        ResourcesFlusher.tint(itemView.findViewById<DeliveryCheckbox>(id.checkbox), item.color)

        // Active options get the item's color and others get gray; only the stepper receives this
        // color, while both toggles are tinted with the item color.
        val color: Int
        if (propertyOption.option.statusType === Option.Status.Active) {
            color = item.color
        } else {
            color = ContextCompat.getColor(itemView.context, R.color.gray)
        }
        itemView.findViewById<AmountButton>(id.amountButton).setColor(color)

        // The choice type selects the single visible control; a type other than these three
        // changes no visibility and wires no listener.
        if (property!!.choiceType == "RADIO") {
            itemView.findViewById<RadioButton>(id.radioButton).visibility = View.VISIBLE
            itemView.findViewById<CheckBox>(id.checkbox).visibility = View.GONE
            itemView.findViewById<FrameLayout>(id.amountButton).visibility = View.GONE

            // Clearing the hidden control's listener stops a listener left over from an earlier
            // row from calling sync when the subject sets its checked state.
            itemView.findViewById<DeliveryCheckbox>(id.checkbox).setOnCheckedChangeListener(null)

            // Checked maps to amount 1 and unchecked to 0. Because the subject observer below sets
            // isChecked in code, this listener also runs whenever that changes the state.
            itemView.findViewById<ToggleableRadioButton>(id.radioButton).setOnCheckedChangeListener { _, isChecked ->
                val presenter = fragment.presenter as ItemOptionsPresenter
                val checkedProperty = property!!
                val checkedOption = option!!
                ResourcesFlusher.logEvent(presenter.tracker(), "item", if (isChecked) "add_option" else "remove_option")
                presenter.sync(checkedProperty, checkedOption, if (isChecked) 1 else 0)
            }
        } else if (property!!.choiceType == "CHECKBOX") {
            itemView.findViewById<CheckBox>(id.checkbox).visibility = View.VISIBLE
            itemView.findViewById<RadioButton>(id.radioButton).visibility = View.GONE
            itemView.findViewById<FrameLayout>(id.amountButton).visibility = View.GONE
            itemView.findViewById<DeliveryCheckbox>(id.checkbox).setOnCheckedChangeListener { _, isChecked ->
                val presenter = fragment.presenter as ItemOptionsPresenter
                val checkedProperty = property!!
                val checkedOption = option!!
                ResourcesFlusher.logEvent(presenter.tracker(), "item", if (isChecked) "add_option" else "remove_option")
                presenter.sync(checkedProperty, checkedOption, if (isChecked) 1 else 0)
            }

            itemView.findViewById<ToggleableRadioButton>(id.radioButton).setOnCheckedChangeListener(null)
        } else if (property!!.choiceType == "MULTIPLE") {
            itemView.findViewById<FrameLayout>(id.amountButton).visibility = View.VISIBLE
            itemView.findViewById<RadioButton>(id.radioButton).visibility = View.GONE
            itemView.findViewById<CheckBox>(id.checkbox).visibility = View.GONE

            itemView.findViewById<DeliveryCheckbox>(id.checkbox).setOnCheckedChangeListener(null)
            itemView.findViewById<ToggleableRadioButton>(id.radioButton).setOnCheckedChangeListener(null)

            // Stepper bounds come from the option; a null maxChoices or minChoices throws.
            itemView.findViewById<AmountButton>(id.amountButton).setMax(option!!.maxChoices!!)
            itemView.findViewById<AmountButton>(id.amountButton).setMin(option!!.minChoices!!)

            // Emissions are pairs of option id and amount; only pairs whose id matches the
            // currently bound option are forwarded to sync.
            amountSubscription = (itemView.findViewById<AmountButton>(id.amountButton)).observeAmount(option!!.id!!)
                    .subscribe(object : OnNextSubscriber<Any>() {
                        override fun onNext(data: Any) {
                            val optionIdAmount = data as Pair<String, Int>
                            if (!isUnsubscribed) {
                                if (optionIdAmount.first == option!!.id) {
                                    (fragment.presenter as ItemOptionsPresenter).sync(property!!, option!!, optionIdAmount.second!!)
                                    fragment.unsubscribeOnDestroy(this)
                                }
                            }
                        }
                    })
        }

        // Reuse or create the amount subject of this property/option pair, seeded with the stored amount
        val presenter = fragment.presenter as ItemOptionsPresenter
        val boundProperty = property!!
        val boundOption = option!!
        // The key joins both ids with a dash, e.g. property "p1" and option "o2" give "p1-o2", so
        // one subject is shared by every bind of that pair.
        var amount = presenter.amountSubjects["${boundProperty.id}-${boundOption.id}"]
        if (amount == null) {
            amount = BehaviorSubject.create<Int>()!!
            presenter.amountSubjects["${boundProperty.id}-${boundOption.id}"] = amount
        }
        // Seeds only an empty subject, so an amount already pushed is kept; with no stored entry
        // the seed is 0.
        if (!amount.hasValue()) {
            amount.onNext(presenter.optionAmounts["${boundProperty.id}-${boundOption.id}"]?.amount ?: 0)
        }
        // A BehaviorSubject replays its last value on subscribe, so the controls show the current
        // amount at once. Any value above zero checks both toggles, visible or not; e.g. 3 checks
        // both and sets the stepper to 3.
        subjectSubscription = amount.subscribe(object : OnNextSubscriber<Any>() {
            override fun onNext(data: Any) {
                val value = data as Int
                if (!isUnsubscribed) {
                    val isChecked = value > 0
                    itemView.findViewById<DeliveryCheckbox>(id.checkbox).isChecked = isChecked
                    itemView.findViewById<RadioButton>(id.radioButton).isChecked = isChecked

                    itemView.findViewById<AmountButton>(id.amountButton).setAmount(value)
                }
            }
        })

        // The whole row is clickable, not just its control.
        itemView.setOnClickListener(this)

        // A non-null status that differs, ignoring case, from the Active value marks the option
        // unavailable; a null status counts as available.
        if (option!!.status != null && !option!!.status!!.equals(Option.Status.Active.value, ignoreCase = true)) {
            itemView.findViewById<DeliveryTextView>(id.option_status).visibility = View.VISIBLE
            itemView.setBackgroundColor(ContextCompat.getColor(fragment.appCompatActivity, R.color.almost_white))
            itemView.findViewById<RadioButton>(id.radioButton).isEnabled = false
            itemView.findViewById<DeliveryCheckbox>(id.checkbox).isEnabled = false
            itemView.findViewById<AmountButton>(id.amountButton).lockButtons()
        } else {
            itemView.findViewById<DeliveryTextView>(id.option_status).visibility = View.GONE
            itemView.setBackgroundColor(ContextCompat.getColor(fragment.appCompatActivity, R.color.white))
            itemView.findViewById<RadioButton>(id.radioButton).isEnabled = true
            itemView.findViewById<DeliveryCheckbox>(id.checkbox).isEnabled = true
            itemView.findViewById<AmountButton>(id.amountButton).unlockButtons()
        }
    }

    /**
     * Releasing the subscriptions here keeps a recycled row from reacting to the amount of an
     * option it no longer shows.
     */
    override fun recycle() {
        unsubscribe()
    }

    /**
     * Either subscription may be null, e.g. amountSubscription stays unset until a MULTIPLE
     * property is bound.
     */
    private fun unsubscribe() {
        if (subjectSubscription != null) {
            subjectSubscription!!.unsubscribe()
        }
        if (amountSubscription != null) {
            amountSubscription!!.unsubscribe()
        }
    }

    override fun onClick(v: View) {
        // Uses the same availability rule as bind, so only unavailable rows reach the alert
        // branch.
        if ((option!!.status == null || option!!.status!!.equals(Option.Status.Active.value, ignoreCase = true))) {
            if ("CHECKBOX" == property!!.choiceType) {
                itemView.findViewById<DeliveryCheckbox>(id.checkbox).toggle()
            } else if ("RADIO" == property!!.choiceType) {
                itemView.findViewById<ToggleableRadioButton>(id.radioButton).toggle()
            } else if ("MULTIPLE" == property!!.choiceType) {
                // Incrementing the stepper makes it emit on observeAmount, which is the path that
                // calls sync for MULTIPLE properties.
                itemView.findViewById<AmountButton>(id.amountButton).increment()
            }
        } else {
            // The dialog can be dismissed by its button or, being cancelable, by tapping outside
            // it.
            val alertBuilder = AlertDialog.Builder(fragment.appCompatActivity, R.style.DeliveryAlertDialog)
            alertBuilder.setMessage(fragment.getString(R.string.option_unavailable))
            alertBuilder.setCancelable(true)
            alertBuilder.setPositiveButton(fragment.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
            alertBuilder.show()
        }
    }

    companion object {
        fun create(parent: ViewGroup, fragment: BasePresenterFragment): OptionViewHolder {
            // attachToRoot is false because the RecyclerView adds the row itself; the parent is
            // passed only for layout parameters.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_option, parent, false)
            return OptionViewHolder(view, fragment)
        }
    }
}
