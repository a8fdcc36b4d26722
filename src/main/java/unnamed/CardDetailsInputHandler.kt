package unnamed

import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.fragments.CardDetailsFragment
import com.ellenia.direto.presenters.CardDetailsPresenter
import com.ellenia.direto.presenters.`CardDetailsPresenter$onCardCvvChanged$2`
import com.ellenia.direto.presenters.`CardDetailsPresenter$onCardNumberChanged$1`

/**
 * Text change handlers of the card form in [CardDetailsFragment]; [kind] selects the field.
 */
class CardDetailsInputHandler(val kind: Int, val target: Any?) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        val presenter: CardDetailsPresenter
        // Each kind stores one field and refreshes the view. Any other kind throws
        // NullPointerException.
        when(this.kind) {
            0 -> {
                val cardNumber: String = input as String
                presenter = CardDetailsFragment.getPresenter(this.target as CardDetailsFragment)
                // Cancels the previous brand lookup, so only the lookup for the latest number
                // reports back.
                presenter.subscription?.unsubscribe()

                val webservices = presenter.webservices
                val brand: String = presenter.appPreferences.getBrandEncoded(presenter.app)
                val store: String = presenter.appPreferences.getStoreEncoded(presenter.app)
                presenter.subscription = webservices.cardBrand(brand, store, cardNumber).compose(DefaultSchedulers()).subscribe(`CardDetailsPresenter$onCardNumberChanged$1`(presenter))
                // The number is stored and shown at once, without waiting for the brand reply.
                presenter.cardNumber = cardNumber
                presenter.updateViewWithCardDetails()
            }
            1 -> {
                val holderName: String = input as String
                presenter = CardDetailsFragment.getPresenter(this.target as CardDetailsFragment)
                presenter.holderName = holderName
                presenter.updateViewWithCardDetails()
            }
            2 -> {
                val expiry: String = input as String
                presenter = CardDetailsFragment.getPresenter(this.target as CardDetailsFragment)
                presenter.expiry = expiry
                presenter.updateViewWithCardDetails()
            }
            3 -> {
                val cvc: String = input as String
                presenter = CardDetailsFragment.getPresenter(this.target as CardDetailsFragment)
                presenter.cvc = cvc
                presenter.updateViewWithCardDetails()
                // Auto-submit fires only at exactly 3 digits. For example, cvc "123" with number
                // "4111…" and a prefix "4" submits, while a 4-digit cvc never does here.
                if (presenter.cvc.length == 3) {
                    val matchesBrand: Boolean = presenter.brandPrefixes.any { presenter.cardNumber.startsWith(it) }

                    if (matchesBrand && !presenter.isSubmitting) {
                        // The flag is set before dispatch, so further cvc changes cannot queue a
                        // second submit.
                        presenter.isSubmitting = true
                        // Run on the view now, or queue it until a view is attached
                        val cvvAction = `CardDetailsPresenter$onCardCvvChanged$2`.INSTANCE
                        val view = presenter.view
                        if (view != null) {
                            cvvAction.invoke(view)
                        } else {
                            // Queued actions run once a view attaches, so the submit is not lost
                            // while detached.
                            presenter.pendingViewActions.add(cvvAction)
                        }
                    }
                }
            }
            else -> throw NullPointerException()
        }

    }
}
