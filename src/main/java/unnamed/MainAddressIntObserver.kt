/*
 * Turns each Int the observer receives into one of three updates on the address fragment, chosen
 * once by the kind given at construction. Kind 0 shows or clears a message that uses the view
 * model's click listener, kind 1 switches the loading state, and kind 2 tints the buttons.
 */
package unnamed

import android.arch.lifecycle.Observer
import android.view.View
import com.ellenia.direto.fragments.MainAddressFragment

/**
 * Kind picks the handling: 0 snackbar, 1 loading state, 2 buttons colour; other kinds throw.
 */
class MainAddressIntObserver(private val kind: Int, private val target: MainAddressFragment): Observer<Int> {

    /**
     * The value arrives as a nullable Int, so each branch decides for itself what null means
     * before touching the fragment.
     */
    override fun onChanged(it: Int?) {

        when(kind) {

            0 -> {
                // A non-null value shows the snackbar, null dismisses it.
                if(it != null)
                    target.showSnackbar(it, target.viewModel.clickListener)
                else
                    target.dismissSnackbar()
            }

            1 -> {
                // Only View.VISIBLE shows loading; null, INVISIBLE and GONE all hide it.
                if(it != null && it == View.VISIBLE)
                    MainAddressFragment.showLoadingFrom(target)
                else
                    MainAddressFragment.hideLoadingFrom(target)
            }

            // Falls back to opaque black when no color is set
            2 -> MainAddressFragment.applyButtonsColor(target, it ?: 0xFF000000.toInt())

            else -> throw NullPointerException()

        }

    }

}
