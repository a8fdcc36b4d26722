package unnamed

import com.ellenia.direto.fragments.SignUpFragment

/**
 * Sets one field error per id. Ids 0 to 7 map to the eight setters in the order shown.
 */
class SignUpFragmentAction(
        val id: Int
) : (SignUpFragment)->Unit {
    override fun invoke(view: SignUpFragment) = when (this.id) {
        0 -> view.setNameError("")
        1 -> view.setEmailError("")
        2 -> view.setPasswordError("")
        // The terms error takes null here, while every other setter gets an empty string.
        3 -> view.setTermsError(null)
        4 -> view.setBirthdayError("")
        5 -> view.setTelephoneError("")
        6 -> view.setDocumentError("")
        7 -> view.setRepeatPasswordError("")
        else -> throw NullPointerException()
    }

    /**
     * Shared instances, one per id, so callers pass these instead of building new ones.
     */
    companion object {
        val clearFirstField = SignUpFragmentAction(0)
        val clearSecondField = SignUpFragmentAction(1)
        val clearThirdField = SignUpFragmentAction(2)
        val clearFourthField = SignUpFragmentAction(3)
        val clearFifthField = SignUpFragmentAction(4)
        val clearSixthField = SignUpFragmentAction(5)
        val clearSeventhField = SignUpFragmentAction(6)
        val clearEighthField = SignUpFragmentAction(7)
    }
}
