/*
 * Shows three outcomes of an order submission on a PaymentMethodsFragment. They are a dialog
 * asking for the missing user fields listed in the response, an error dialog with the response's
 * message rendered as HTML, or the generic_error string.
 */
package unnamed

import android.text.Html
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.PaymentMethodsFragment
import com.ellenia.direto.model.wrapper.SubmitOrderResponse
import com.ellenia.direto.presenters.PaymentMethodsPresenter
import kotlin.jvm.internal.Lambda

class `PaymentMethodsResultAction`(val kind: Int, val payload: Any) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when(kind) {
        0 -> showMissingFields(p1 as PaymentMethodsFragment, payload as SubmitOrderResponse)
        1 -> showSubmitError(p1 as PaymentMethodsFragment, payload as SubmitOrderResponse)
        2 -> invoke(p1 as PaymentMethodsFragment, payload as PaymentMethodsPresenter)
        else -> throw NullPointerException()
    }


    /**
     * The fields are copied into a new ArrayList before being handed to the dialog. data() and
     * fields() must both be non-null.
     */
    fun showMissingFields(`it`: `PaymentMethodsFragment`, submitOrderResponse: SubmitOrderResponse): Unit = (it.showFillAdditionalUserInfoDialog(ArrayList(submitOrderResponse.data()!!.fields()!!)))

    fun showSubmitError(`it`: `PaymentMethodsFragment`, submitOrderResponse: SubmitOrderResponse): Unit {
        // The message is parsed as HTML, so markup such as <b>x</b> shows as bold text in the
        // dialog.
        val message = Html.fromHtml(submitOrderResponse.message())
        it.showDialogError(message)
    }

    fun invoke(`it`: `PaymentMethodsFragment`, paymentMethodsPresenter: PaymentMethodsPresenter): Unit = (it.showError(paymentMethodsPresenter.app.getString(R.string.generic_error)))
}
