/*
 * Holds two stateless actions on a CardDetailsFragment, selected by kind: one shows a field error
 * and one calls nextOrFinish. The companion keeps one shared instance of each.
 */
package unnamed

import com.ellenia.direto.fragments.CardDetailsFragment
import kotlin.jvm.internal.Lambda

/**
 * Any kind other than 0 or 1 throws NullPointerException when invoked.
 */
class `CardDetailsAction`(val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when(kind) {
        0 -> showError(p1 as CardDetailsFragment)
        1 -> goNext(p1 as CardDetailsFragment)
        else -> throw NullPointerException()
    }

    companion object {
        val STEP_ZERO = CardDetailsAction(0)
        val STEP_ONE = CardDetailsAction(1)
    }

    fun showError(`it`: `CardDetailsFragment`): Unit = (it.showFieldError())

    fun goNext(`it`: `CardDetailsFragment`): Unit = (it.nextOrFinish())
}
