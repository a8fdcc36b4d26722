/*
 * Shows the no_address_found string from the presenter's app as an error on MyStreetFragment.
 * Kinds 0 and 1 give the same message, and any other kind throws NullPointerException; presenter
 * must be a MyStreetPresenter or the cast fails.
 */
package unnamed

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.MyStreetFragment
import com.ellenia.direto.presenters.MyStreetPresenter
import kotlin.jvm.internal.Lambda

class MyStreetMessage(@JvmField val kind: Int, @JvmField val presenter: Any) : Lambda<Unit>(1), (MyStreetFragment) -> Unit {

    override fun invoke(fragment: MyStreetFragment) {
        when (kind) {
            0 -> fragment.showError(
                (presenter as MyStreetPresenter).app.getString(R.string.no_address_found)
            )
            1 -> fragment.showError(
                (presenter as MyStreetPresenter).app.getString(R.string.no_address_found)
            )
            else -> throw NullPointerException()
        }
    }
}
