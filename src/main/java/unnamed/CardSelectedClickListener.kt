/*
 * Click listener for the selected-card screen. Kind 0 asks the presenter to pay with the selected
 * card, and kind 1 closes the hosting activity. The target must be a CardSelectedFragment.
 */
package unnamed

import android.support.v4.app.ActivityCompat
import android.view.View
import com.ellenia.direto.fragments.CardSelectedFragment
import com.ellenia.direto.presenters.CardSelectedPresenter

class `CardSelectedClickListener`(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(p0: View?): Unit = when(kind) {
        0 -> onPayClick(p0, target as CardSelectedFragment)
        1 -> onCloseClick(p0, target as CardSelectedFragment)
        else -> throw NullPointerException()
    }


    fun onPayClick(v: View?, `it`: `CardSelectedFragment`): Unit = ((it.presenter as CardSelectedPresenter).payWithSelectedCard())

    fun onCloseClick(v: View?, `it`: `CardSelectedFragment`): Unit {
        // finishAfterTransition lets an exit transition play before the activity closes. The !!
        // throws if the fragment has no activity.
        ActivityCompat.finishAfterTransition(it.activity!!)
    }
}
