package unnamed

import com.ellenia.direto.fragments.CardDetailsFragment
import com.ellenia.direto.presenters.CardDetailsPresenter

/**
 * Text change handlers of the card form in [CardDetailsFragment]; [kind] selects the field.
 * Kind 0 is the number (its brand is looked up too), 1 the holder name, 2 the expiry, 3 the cvc
 * (a complete cvc of a known brand submits once).
 */
class CardDetailsInputHandler(val kind: Int, val target: Any?) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        val presenter = (this.target as CardDetailsFragment).presenter as CardDetailsPresenter
        // Each kind stores one field and refreshes the view. Any other kind throws
        // NullPointerException.
        when(this.kind) {
            0 -> presenter.onCardNumberChanged(input as String)
            1 -> presenter.onCardHolderNameChanged(input as String)
            2 -> presenter.onCardExpiryChanged(input as String)
            3 -> presenter.onCardCvvChanged(input as String)
            else -> throw NullPointerException()
        }
    }
}
