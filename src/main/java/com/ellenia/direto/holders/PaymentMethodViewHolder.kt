/*
 * Renders one payment option row with a brand icon, a subtitle and a radio button, and turns a
 * check of that button into a payment choice on the fragment's presenter. bind fills the row and
 * rewires the radio button's listener, and onClick checks the button, which runs that listener.
 * The listener writes the chosen id, name and change flag into the presenter's paymentOrder and
 * then calls updateOrder. Each view call runs at once when a view is attached and is otherwise
 * queued in pendingActions. The item's isChecked flag follows the button, so a rebind restores the
 * row's state.
 */
package com.ellenia.direto.holders

import android.support.v7.app.ResourcesFlusher
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.adapters.PaymentMethodAdapter
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.interfaces.views.PaymentMethodsView
import com.ellenia.direto.presenters.PaymentMethodsPresenter
import com.ellenia.direto.widgets.ToggleableRadioButton
import java.text.NumberFormat

class PaymentMethodViewHolder(
    view: View,
    private var fragment: BasePresenterFragment,
    private val discount: Double
) : BaseViewHolder<Any?>(view), View.OnClickListener {

    /**
     * Set on each bind and read by the check listener and onClick when the event happens.
     */
    lateinit var mItem: PaymentMethodAdapter.PaymentItem
    @JvmField
    @BindView(R.id.image)
    internal var mImage: ImageView? = null
    @JvmField
    @BindView(R.id.radio_button)
    internal var mRadioButton: ToggleableRadioButton? = null
    @JvmField
    @BindView(R.id.description)
    internal var mDescription: TextView? = null

    init {
        ButterKnife.bind(this, view)
    }

    override fun bind(item: Any?) {
        this.mItem = item as PaymentMethodAdapter.PaymentItem
        // The discount suffix shows only on the selected item, and only when discount is at least
        // 0.01; otherwise the plain subtitle is used.
        mDescription!!.text = if (item.getIsSelected() && discount >= 0.01)
            // At most two integer digits and none required, so a discount of 12.5 reads subtitle
            // (12.5% OFF) with the locale's decimal separator, and the suffix is coloured.
            Html.fromHtml(item.subtitle + " <font color=\"#DB3030\">" + "(" + NumberFormat.getInstance().apply {
                maximumIntegerDigits = 2
                minimumIntegerDigits = 0
            }.format(discount) + "% OFF)" + "</font>")
        else
            item.subtitle

        itemView.setOnClickListener(this)
        val resId: Int
        // Maps the description key to a brand icon; any unlisted key falls back to pay_default,
        // and a null description throws.
        when (item.description!!) {
            "alelo" -> resId = R.drawable.pay_alelo
            "mastercard" -> resId = R.drawable.pay_mastercard
            "maestro" -> resId = R.drawable.pay_maestro
            "amex" -> resId = R.drawable.pay_amex
            "sodexo" -> resId = R.drawable.pay_sodexo
            "diners" -> resId = R.drawable.pay_diners
            "ticket" -> resId = R.drawable.pay_ticket
            "visa" -> resId = R.drawable.pay_visa
            "visa-electron" -> resId = R.drawable.pay_visa_electron
            "elo" -> resId = R.drawable.pay_elo
            "hipercard" -> resId = R.drawable.pay_hipercard
            "vr" -> resId = R.drawable.pay_vr
            "greencard_refeicao" -> resId = R.drawable.pay_greencard_refeicao
            "discover" -> resId = R.drawable.pay_discover
            "banrisul" -> resId = R.drawable.pay_banrisul
            "rede" -> resId = R.drawable.pay_rede
            "money" -> resId = R.drawable.pay_money
            else -> resId = R.drawable.pay_default
        }

        mImage!!.setImageResource(resId)
        // The old listener is removed before the checked state is set, so restoring a recycled
        // row's state does not run the selection logic.
        mRadioButton!!.setOnCheckedChangeListener(null)
        mRadioButton!!.setChecked(item.isChecked)
        // Fires on both check and uncheck; only a check changes the order, but both record the new
        // state on the item.
        mRadioButton!!.setOnCheckedChangeListener({ buttonView, isChecked ->
            if (isChecked) {
                val presenter = fragment.presenter as PaymentMethodsPresenter
                // name must hold the numeric method id; toLong throws NumberFormatException
                // otherwise.
                val id = mItem.name!!.toLong()
                val name = mItem.subtitle!!
                val requestChange = mItem.selected

                // Run on the attached view, or queue until a view attaches
                val action: (PaymentMethodsView) -> Unit = { view -> view.onSelectPaymentMethod(id) }
                val view = presenter.view
                if (view != null) {
                    action(view)
                } else {
                    presenter.pendingActions.add(action)
                }
                // The view is told of the selection first, and then the order is filled so
                // updateOrder sees the new id, name and change flag.
                presenter.paymentOrder.id = id
                presenter.paymentOrder.name = name
                presenter.changeRequested = requestChange
                presenter.updateOrder()

                // The item's selected flag decides whether this method asks for change: if set,
                // the change input is shown; if not, any earlier required change is reset to zero
                // and the input is hidden.
                if (requestChange) {
                    val action2: (PaymentMethodsView) -> Unit = { it.onShowChangeInput() }
                    val view2 = presenter.view
                    if (view2 != null) {
                        action2(view2)
                    } else {
                        presenter.pendingActions.add(action2)
                    }
                } else {
                    presenter.paymentOrder.requiredChange = 0.0
                    val action2: (PaymentMethodsView) -> Unit = { it.onHideChangeInput() }
                    val view2 = presenter.view
                    if (view2 != null) {
                        action2(view2)
                    } else {
                        presenter.pendingActions.add(action2)
                    }
                }
            }
            mItem.isChecked = isChecked
        })

        ResourcesFlusher.tint(mRadioButton!!, item.position)
    }

    /**
     * A tap anywhere on the row marks the item checked and checks the button, which runs the
     * listener set in bind.
     */
    override fun onClick(view: View) {
        mItem.isChecked = true
        mRadioButton!!.setChecked(true)
    }
}
