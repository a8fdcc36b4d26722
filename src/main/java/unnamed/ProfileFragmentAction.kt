/*
 * Applies one of two results to a profile fragment given as input: kind 0 removes an address and
 * kind 1 shows a server message; other kinds throw NullPointerException.
 */
package unnamed

import android.widget.Toast
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.wrapper.BasicResponse
import com.ellenia.direto.presenters.`ProfilePresenter$onRemoveAddress$$inlined$let$lambda$1`

/**
 * Actions run on a [ProfileFragment]; [kind] selects which one runs.
 */
class ProfileFragmentAction(val kind: Int, val target: Any?) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        val fragment: ProfileFragment
        when(this.kind) {
            0 -> {
                fragment = input as ProfileFragment
                // The target is the presenter's remove-address lambda, and its captured val$f
                // value is what the fragment removes.
                val removeAddressLambda = this.target as `ProfilePresenter$onRemoveAddress$$inlined$let$lambda$1`
                fragment.removeAddress(removeAddressLambda.`val$f`)
            }
            1 -> {
                fragment = input as ProfileFragment
                val response: BasicResponse = this.target as BasicResponse
                // Duration 1 is Toast.LENGTH_LONG, and the text is the response message.
                Toast.makeText(fragment.context, response.message, 1).show()
            }
            else -> throw NullPointerException()
        }
    }
}
