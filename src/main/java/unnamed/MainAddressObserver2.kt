package unnamed

import android.arch.lifecycle.Observer
import android.view.View
import com.ellenia.direto.fragments.MainAddressFragment

/**
 * Kind picks the handling: 0 error message (a string resource id; null clears it), 1 loading
 * state, 2 buttons colour; other kinds throw. MainAddressFragment now observes its view model with
 * its own lambdas; these route to the same fragment members.
 */
class MainAddressObserver2(private val kind: Int, private val target: MainAddressFragment): Observer<Int> {

    override fun onChanged(it: Int?) {

        when(kind) {

            0 -> {
                // A non-null value shows the message in the empty view, null hides it.
                if(it != null)
                    target.showEmptyView(target.getString(it))
                else
                    target.hideEmptyView()
            }

            1 -> {
                // Only View.VISIBLE shows loading; null, INVISIBLE and GONE all hide it.
                if(it != null && it == View.VISIBLE)
                    target.showLoading()
                else
                    target.hideLoading()
            }

            // Falls back to opaque black when no color is set
            2 -> target.setButtonsColor(it ?: 0xFF000000.toInt())

            else -> throw NullPointerException()

        }

    }

}
