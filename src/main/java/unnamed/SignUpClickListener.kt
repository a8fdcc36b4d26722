/*
 * One View.OnClickListener class serves six controls on a SignUpFragment, with kind choosing the
 * action. The actions are the date picker, toggling the terms checkbox, submit, facebookLogin, and
 * validating the email and the document. Every action except the toggle calls a static
 * SignUpFragment method that takes the fragment.
 */
package unnamed

import android.view.View
import com.ellenia.direto.fragments.SignUpFragment

class `SignUpClickListener`(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(p0: View?): Unit = when(kind) {
        // Kind 0 alone does not pass the clicked view along, and none of the handlers read it.
        0 -> pickBirthday(target as SignUpFragment)
        1 -> toggleTerms(p0, target as SignUpFragment)
        2 -> submit(p0, target as SignUpFragment)
        3 -> facebookLogin(p0, target as SignUpFragment)
        4 -> checkEmail(p0, target as SignUpFragment)
        5 -> checkDocument(p0, target as SignUpFragment)
        else -> throw NullPointerException()
    }


    fun pickBirthday(`it`: `SignUpFragment`): Unit {
        SignUpFragment.openDatePicker(it)
    }

    fun toggleTerms(p0: View?, `it`: `SignUpFragment`): Unit {
        // mTermsCheckbox must be set before any click, or this throws NullPointerException.
        it.mTermsCheckbox!!.toggle()
    }

    fun submit(p0: View?, `it`: `SignUpFragment`): Unit = SignUpFragment.onSubmitClick(it)

    fun facebookLogin(p0: View?, `it`: `SignUpFragment`): Unit {
        SignUpFragment.onFacebookClick(it)
    }

    fun checkEmail(p0: View?, `it`: `SignUpFragment`): Unit {
        SignUpFragment.validateEmail(it)
    }

    fun checkDocument(p0: View?, `it`: `SignUpFragment`): Unit {
        SignUpFragment.validateDocument(it)
    }
}
