/*
 * Applies a payload to the payment methods fragment by kind. Kind 0 treats the payload as a color
 * string, stores it in mToolbarColor, and repaints the status bar, toolbar, finish button and list
 * items with it. Kind 1 treats it as an OnCreateErrorHandler and shows the generic error text. A
 * payload of the wrong type fails the cast.
 */
package unnamed

import android.support.v7.app.ResourcesFlusher
import android.support.v7.widget.Toolbar
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.adapters.PaymentMethodAdapter
import com.ellenia.direto.fragments.PaymentMethodsFragment
import com.ellenia.direto.presenters.PaymentMethodsPresenter

class PaymentColorAction(private val kind: Int, private val payload: Any): (PaymentMethodsFragment) -> Unit {

    override fun invoke(o: PaymentMethodsFragment) {

        when(kind) {

            0 -> {

                val color = payload as String

                o.mToolbarColor = color

                ResourcesFlusher.setStatusBarColor(o.appCompatActivity, ResourcesFlusher.parseColor(color), true)

                o.requireView().findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ResourcesFlusher.parseColor(color))

                val value = o.mFinishButton

                // The finish button and the adapter may be null, and each is skipped when absent.
                if(value != null)
                    ResourcesFlusher.tint(value, ResourcesFlusher.parseColor(color))

                val adapter = o.adapter

                if(adapter != null) {

                    // The adapter's color and each PaymentItem's color are updated.
                    // notifyDataSetChanged then redraws the rows so that the new color shows.
                    val newColor = ResourcesFlusher.parseColor(color)
                    adapter.color = newColor

                    for(item in adapter.items)
                        if(item is PaymentMethodAdapter.PaymentItem)
                            item.setColor(newColor)

                    adapter.notifyDataSetChanged()

                }

            }

            1 -> o.showError((payload as PaymentMethodsPresenter.OnCreateErrorHandler).presenter.app.getString(R.string.generic_error))

            else -> throw NullPointerException()

        }

    }

}
