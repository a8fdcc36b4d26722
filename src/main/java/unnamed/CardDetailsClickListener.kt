package unnamed

import android.support.v4.app.ActivityCompat
import android.support.v7.app.ResourcesFlusher
import android.view.View
import android.widget.CheckBox
import com.ellenia.direto.R
import com.ellenia.direto.extensions.FragmentExtensionsKt
import com.ellenia.direto.fragments.CardDetailsFragment
import com.ellenia.direto.presenters.CardDetailsPresenter

/**
 * Click handlers of [CardDetailsFragment]; [kind] selects which one runs.
 */
class CardDetailsClickListener(val kind: Int, val target: Any?) : View.OnClickListener {

    override fun onClick(view: View?) {
        val presenter: CardDetailsPresenter
        var fragment: CardDetailsFragment
        // Any kind other than 0 to 3 throws NullPointerException.
        when(this.kind) {
            0 -> {
                fragment = this.target as CardDetailsFragment
                // On the first page the activity is handed to ActivityCompat.b first, and a null
                // activity throws. The pager moves on every click.
                if (fragment.currentPosition == 0) {
                    val activity = fragment.activity
                    if (activity == null)
                        throw NullPointerException()
                    ActivityCompat.b(activity)
                }
                CardDetailsFragment.moveViewPager(this.target as CardDetailsFragment)
            }
            1 -> {
                fragment = this.target as CardDetailsFragment
                CardDetailsFragment.getPresenter(fragment).validateCvv()
            }
            2 -> {
                fragment = this.target as CardDetailsFragment
                // The analytics event is logged before the order is finished, so it is recorded
                // even if finishing fails.
                ResourcesFlusher.a(FragmentExtensionsKt.getAnalytics(fragment), "add_card", "finalize")
                presenter = CardDetailsFragment.getPresenter(this.target as CardDetailsFragment)
                fragment = this.target as CardDetailsFragment
                // The save-card choice is read at click time. Its checkbox must exist in the
                // cached view set.
                val saveCardBox: CheckBox = fragment.`_$_findCachedViewById`(R.id.save_card_checkbox) as CheckBox
                presenter.finishOrder(null, saveCardBox.isChecked)
            }
            3 -> {
                fragment = this.target as CardDetailsFragment
                CardDetailsFragment.getPresenter(fragment).saveCard()
            }
            else -> throw NullPointerException()
        }
    }
}
