/*
 * Shows an error on ReviewOrderFragment after the address check. Kind 0 shows source itself as the
 * message, so source must be a String. Kind 1 shows generic_error, reached through
 * source.parent.presenter.app, so source must be the checkAddressAndGoToPayments$1$4 object.
 */
package unnamed

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.presenters.`ReviewOrderPresenter$checkAddressAndGoToPayments$1$4`
import kotlin.jvm.internal.Lambda

class ReviewOrderAddressError(@JvmField val kind: Int, @JvmField val source: Any) :
    Lambda<Unit>(1), (ReviewOrderFragment) -> Unit {

    override fun invoke(fragment: ReviewOrderFragment) {
        when (kind) {
            0 -> fragment.showError(source as String)
            1 -> fragment.showError(
                (source as `ReviewOrderPresenter$checkAddressAndGoToPayments$1$4`).parent.presenter.app
                    .getString(R.string.generic_error)
            )
            else -> throw NullPointerException()
        }
    }
}
