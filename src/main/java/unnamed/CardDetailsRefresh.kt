/*
 * For every kind from 0 to 3, calls validateCvv on the fragment's presenter, so these kinds all
 * run the same check. fragment must be a CardDetailsFragment whose presenter is a
 * CardDetailsPresenter; any other kind throws NullPointerException.
 */
package unnamed

import com.ellenia.direto.fragments.CardDetailsFragment
import com.ellenia.direto.presenters.CardDetailsPresenter
import kotlin.jvm.internal.Lambda

/**
 * The IME "next" of each card field (kinds 0 to 3): the current step is validated and, when
 * valid, the form moves on (CardDetailsPresenter.validateCvv).
 */
class CardDetailsRefresh(@JvmField val kind: Int, @JvmField val fragment: Any) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (kind) {
            0, 1, 2, 3 -> ((fragment as CardDetailsFragment).presenter as CardDetailsPresenter).validateCvv()
            else -> throw NullPointerException()
        }
    }
}
