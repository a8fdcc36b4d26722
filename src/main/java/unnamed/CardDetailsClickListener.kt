package unnamed

import android.support.v4.app.ActivityCompat
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.CheckBox
import com.ellenia.direto.R
import com.ellenia.direto.fragments.CardDetailsFragment
import com.ellenia.direto.presenters.CardDetailsPresenter

/**
 * Click handlers of [CardDetailsFragment]; [kind] selects which one runs.
 */
class CardDetailsClickListener(val kind: Int, val target: Any?) : View.OnClickListener {

    override fun onClick(view: View?) {
        val fragment = this.target as CardDetailsFragment
        val presenter = fragment.presenter as CardDetailsPresenter
        // Any kind other than 0 to 3 throws NullPointerException.
        when(this.kind) {
            0 -> {
                // On the first page the activity is finished after its transition first, and a null
                // activity throws. The pager moves back on every click (clamped at 0); its page
                // listener updates the form's position.
                if (fragment.currentPosition == 0) {
                    val activity = fragment.activity
                    if (activity == null)
                        throw NullPointerException()
                    ActivityCompat.finishAfterTransition(activity)
                }
                val previous = Math.max(fragment.currentPosition - 1, 0)
                fragment.requireView().findViewById<ViewPager>(R.id.viewpager).setCurrentItem(previous, true)
            }
            1 -> presenter.validateCvv()
            2 -> {
                // The analytics event is logged before the order is finished (onFinishOrderClicked
                // does both), so it is recorded even if finishing fails. The save-card choice is
                // read at click time.
                val saveCardBox = fragment.requireView().findViewById<CheckBox>(R.id.save_card_checkbox)
                presenter.onFinishOrderClicked(saveCardBox.isChecked)
            }
            3 -> presenter.saveCard()
            else -> throw NullPointerException()
        }
    }
}
