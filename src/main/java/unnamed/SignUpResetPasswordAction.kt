package unnamed

import android.widget.Toast

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.SignUpFragment
import com.ellenia.direto.model.wrapper.ResetPasswordResponse
import com.ellenia.direto.presenters.SignUpPresenter

/**
 * captured is a ResetPasswordResponse for id 0 and a SignUpPresenter for id 1.
 */
class SignUpResetPasswordAction(
        val id: Int,
        val captured: Any
) : (SignUpFragment)->Unit {
    override fun invoke(view: SignUpFragment) = when (this.id) {
        // A null message throws.
        0 -> view.showError((this@SignUpResetPasswordAction.captured as ResetPasswordResponse).message()!!)
        1 -> Toast.makeText(view.appCompatActivity, (this@SignUpResetPasswordAction.captured as SignUpPresenter).app.getString(R.string.generic_error), Toast.LENGTH_LONG).show()
        else -> throw NullPointerException()
    }
}
