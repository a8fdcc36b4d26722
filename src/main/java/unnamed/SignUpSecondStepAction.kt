package unnamed

import com.ellenia.direto.fragments.SignUpSecondStepFragment

/**
 * Four field-error setters chosen by id: email, telephone, document, birthday. Any other id
 * throws.
 */
class SignUpSecondStepAction(
        val id: Int
) : (SignUpSecondStepFragment)->Unit {
    override fun invoke(view: SignUpSecondStepFragment) = when (this.id) {
        0 -> view.setEmailError("")
        1 -> view.setTelephoneError("")
        2 -> view.setDocumentError("")
        3 -> view.setBirthdayError("")
        else -> throw NullPointerException()
    }

    companion object {
        /**
         * A to D follow ids 0 to 3 in that order.
         */
        val clearStepFieldA = SignUpSecondStepAction(0)
        val clearStepFieldB = SignUpSecondStepAction(1)
        val clearStepFieldC = SignUpSecondStepAction(2)
        val clearStepFieldD = SignUpSecondStepAction(3)
    }
}
