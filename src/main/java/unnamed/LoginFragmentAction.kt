/*
 * Calls showEmailError (kind 0) or showPasswordError (kind 1) on the login fragment given as
 * input, with an empty message; other kinds throw NullPointerException.
 */
package unnamed

import com.ellenia.direto.fragments.LoginFragment

/**
 * Clears an error message on a [LoginFragment]; [kind] selects which one.
 */
class LoginFragmentAction(val kind: Int) : (Any?) -> Unit {

    override fun `invoke`(input: Any?) {
        when(this.kind) {
            0 -> {
                (input as LoginFragment).showEmailError("")
            }
            1 -> {
                (input as LoginFragment).showPasswordError("")
            }
            else -> throw NullPointerException()
        }
    }

    companion object {
        /**
         * Shared instances for kinds 0 and 1, so callers need not create one per use.
         */
        @JvmField
        val FIRST_ACTION = LoginFragmentAction(0)
        @JvmField
        val SECOND_ACTION = LoginFragmentAction(1)
    }
}
