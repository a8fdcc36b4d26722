/*
 * Captures the sign-up form fields in a no-argument function, so the submission can run later
 * against the SignUpPresenter it was built with.
 */
package com.ellenia.direto.presenters

/**
 * Sends the checked sign-up form once the store is loaded. The password is its own confirmation,
 * as the form has already compared the two; the birthday is not part of the sign-up request.
 */
class SignUpPresenterProcessSignUp2(
        private val presenter: SignUpPresenter,
        private val name: String,
        private val email: String,
        private val document: String,
        private val telephone: String,
        private val birthday: String,
        private val password: String
) : () -> Unit {
    override fun invoke() {
        // The argument order differs from the constructor: document comes before email here, and
        // password is passed twice.
        presenter.processSignUp(name, document, email, telephone, password, password)
    }
}
