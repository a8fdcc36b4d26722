/*
 * Runs one of two view reactions while additional user info is being updated: kind 0 shows loading
 * and kind 1 shows the generic error, and any other kind throws NullPointerException. The target
 * is a callback object of the presenter, and both branches reach the presenter through its
 * parent.view chain before touching the presenter's view.
 */
package unnamed

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.FillAdditionalUserInfoFragment
import com.ellenia.direto.fragments.SignUpSecondStepFragment
import com.ellenia.direto.presenters.`FillAdditionalUserInfoPresenter$onProcessUpdateInfo$1$1`
import com.ellenia.direto.presenters.SimplePresenter

/**
 * View callbacks used while updating the additional user info; [kind] selects which one runs.
 */
class FillUserInfoUpdateHandler(val kind: Int, val target: Any?) : (Any?) -> Unit {

    override fun `invoke`(input: Any?) {
        val fragment: FillAdditionalUserInfoFragment
        val callback: `FillAdditionalUserInfoPresenter$onProcessUpdateInfo$1$1`
        var presenter: SimplePresenter<*>
        var proFragment: SignUpSecondStepFragment?
        var str: String
        when(this.kind) {
            0 -> {
                fragment = input as FillAdditionalUserInfoFragment
                callback = this.target as `FillAdditionalUserInfoPresenter$onProcessUpdateInfo$1$1`
                // Three steps: from the callback to parent, from parent.view to the presenter, and
                // from the presenter's view to the fragment; a null fragment throws.
                val infoFragment: FillAdditionalUserInfoFragment? = callback.parent.view.view
                if(infoFragment == null)
                    throw NullPointerException()

                infoFragment.showLoading()
            }
            1 -> {
                fragment = input as FillAdditionalUserInfoFragment
                callback = this.target as `FillAdditionalUserInfoPresenter$onProcessUpdateInfo$1$1`
                presenter = callback.parent.view
                proFragment = presenter.view
                if(proFragment == null)
                    throw NullPointerException()

                // The message is read from the presenter's app resources.
                str = presenter.app.getString(R.string.generic_error)
                proFragment.showError(str)
            }
            else -> throw NullPointerException()
        }

    }
}
