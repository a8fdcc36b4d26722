/*
 * Marks a sign-up field as already in use and shows the matching reset-password button. DOCUMENT
 * sets duplicate_document on the document field, and EMAIL sets duplicate_email on the email
 * field. The wrapper and button fields used must already be set, because the non-null assertions
 * throw otherwise.
 */
package unnamed

import android.view.View
import android.widget.Button
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.SignUpFragment
import kotlin.jvm.internal.Lambda

class ShowSignUpDuplicateError(@JvmField val kind: Int) : Lambda<Unit>(1), (SignUpFragment) -> Unit {

    override fun invoke(fragment: SignUpFragment) {
        when (kind) {
            0 -> {
                fragment.mDocumentWrapper!!.setError(fragment.getString(R.string.duplicate_document))
                // The document reset button is looked up in the fragment's view on each call, so
                // the view must exist; requireView throws IllegalStateException if it does not.
                val button = fragment.requireView().findViewById<Button>(com.ellenia.direto.R.id.reset_password_with_document)
                button.visibility = View.VISIBLE
            }
            1 -> {
                fragment.mEmailWrapper!!.setError(fragment.getString(R.string.duplicate_email))
                fragment.mResetPasswordWithEmailBtn!!.visibility = View.VISIBLE
            }
            else -> throw NullPointerException()
        }
    }

    companion object {
        @JvmField
        val DOCUMENT = ShowSignUpDuplicateError(0)

        @JvmField
        val EMAIL = ShowSignUpDuplicateError(1)
    }
}
