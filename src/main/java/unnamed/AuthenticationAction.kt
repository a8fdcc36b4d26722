package unnamed

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.fragments.AuthenticationFragment
import com.ellenia.direto.fragments.SignUpSecondStepFragment
import com.ellenia.direto.model.wrapper.LoginResponse
import com.ellenia.direto.presenters.AuthenticationPresenter

class AuthenticationAction(
        val id: Int,
        val captured: Any
) : (AuthenticationFragment)->Unit {
    /**
     * The type of captured depends on id: AuthenticationPresenter for 0, LoginResponse for 1.
     */
    override fun invoke(view: AuthenticationFragment) = when (this.id) {
        0 -> Toast.makeText(view.appCompatActivity, (this@AuthenticationAction.captured as AuthenticationPresenter).app.getString(R.string.facebook_log_in_failed), Toast.LENGTH_LONG).show()
        1 -> {
            // A null data or user throws.
            val form = (this@AuthenticationAction.captured as LoginResponse).data()!!.user()!!
            val intent = Intent(view.appCompatActivity, DeliveryActivity::class.java)
            val bundle = Bundle()
            // The target activity receives the fragment class name under "fragment_name" and the
            // user under "user".
            bundle.putString("fragment_name", SignUpSecondStepFragment::class.java.name)
            bundle.putParcelable("user", form)
            intent.putExtras(bundle)
            // Request code 10 marks this result in onActivityResult.
            view.startActivityForResult(intent, 10)
        }
        else -> throw NullPointerException()
    }
}
