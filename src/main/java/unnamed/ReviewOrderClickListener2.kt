package unnamed

import android.content.DialogInterface

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.presenters.ReviewOrderPresenter
import com.ellenia.direto.presenters.`ReviewOrderPresenter$onSelectOrderNow$1`

class ReviewOrderClickListener2(
        val id: Int,
        val captured: Any
) : DialogInterface.OnClickListener {
    /**
     * Id 0 orders now for mStoreId, and id 1 opens scheduling. The pressed button index i is
     * ignored.
     */
    override fun onClick(dialogInterface: DialogInterface, i: Int) = when (this.id) {
        0 -> {
            // The dialog is closed before the next step starts, in both branches.
            dialogInterface.dismiss()
            // captured must be a ReviewOrderFragment whose presenter is a ReviewOrderPresenter.
            val presenter = (this@ReviewOrderClickListener2.captured as ReviewOrderFragment).presenter as ReviewOrderPresenter
            presenter.execute(`ReviewOrderPresenter$onSelectOrderNow$1`(presenter, this@ReviewOrderClickListener2.captured.mStoreId))
        }
        1 -> {
            dialogInterface.dismiss()
            (this@ReviewOrderClickListener2.captured as ReviewOrderFragment).showScheduleOrderFragment()
        }
        else -> throw NullPointerException()
    }
}
