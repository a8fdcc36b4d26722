/*
 * Maps a kind code to one reaction of the additional user info screen, acting through the
 * presenter held as target. Kind 0 shows loading, 1 marks the document as a duplicate, 2 marks the
 * email as a duplicate, and 3 and 4 both show the generic error. Each branch reads the presenter's
 * view and throws NullPointerException when it is null, as does any kind outside 0 to 4.
 */
package unnamed

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.FillAdditionalUserInfoFragment
import com.ellenia.direto.fragments.SignUpSecondStepFragment
import com.ellenia.direto.presenters.FillAdditionalUserInfoPresenter
import com.ellenia.direto.presenters.SimplePresenter

/**
 * View callbacks of [FillAdditionalUserInfoPresenter]; [kind] selects which one runs.
 */
class FillUserInfoErrorCallback(val kind: Int, val target: Any?) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        var fragment: FillAdditionalUserInfoFragment
        var presenter: SimplePresenter<*>
        var proFragment: SignUpSecondStepFragment?
        var str: String

        when(this.kind) {
            0 -> {
                // The input must be a FillAdditionalUserInfoFragment, or this cast throws
                // ClassCastException before anything is shown.
                fragment = input as FillAdditionalUserInfoFragment
                presenter = this.target as FillAdditionalUserInfoPresenter
                val infoFragment: FillAdditionalUserInfoFragment? = presenter.view
                if (infoFragment == null) {
                    throw NullPointerException()
                } else {
                    infoFragment.showLoading()
                }
            }
            1 -> {
                fragment = input as FillAdditionalUserInfoFragment
                presenter = this.target as FillAdditionalUserInfoPresenter
                // The view is read when the callback runs, so a view that is null at that moment
                // ends in NullPointerException rather than being skipped.
                proFragment = presenter.view
                if (proFragment == null) {
                    throw NullPointerException()
                } else {
                    // The error text is looked up through the presenter's app and handed to the
                    // view's document-specific setter, so only the document field shows it.
                    str = presenter.app.getString(R.string.duplicate_document)
                    proFragment.setDocumentError(str)
                }
            }
            2 -> {
                fragment = input as FillAdditionalUserInfoFragment
                presenter = this.target as FillAdditionalUserInfoPresenter
                proFragment = presenter.view
                if (proFragment == null) {
                    throw NullPointerException()
                } else {
                    str = presenter.app.getString(R.string.duplicate_email)
                    proFragment.setEmailError(str)
                }
            }
            3 -> {
                fragment = input as FillAdditionalUserInfoFragment
                presenter = this.target as FillAdditionalUserInfoPresenter
                proFragment = presenter.view
                if (proFragment == null) {
                    throw NullPointerException()
                } else {
                    str = presenter.app.getString(R.string.generic_error)
                    proFragment.showError(str)
                }
            }
            // Behaves exactly like kind 3, showing the generic error.
            4 -> {
                fragment = input as FillAdditionalUserInfoFragment
                presenter = this.target as FillAdditionalUserInfoPresenter
                proFragment = presenter.view
                if (proFragment == null) {
                    throw NullPointerException()
                } else {
                    str = presenter.app.getString(R.string.generic_error)
                    proFragment.showError(str)
                }
            }
            else -> throw NullPointerException()
        }

    }
}
