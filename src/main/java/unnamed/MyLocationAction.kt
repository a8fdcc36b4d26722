package unnamed

import android.support.constraint.ConstraintLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.ellenia.direto.R
import com.ellenia.direto.fragments.MyLocationFragment
import com.ellenia.direto.fragments.`MyLocationFragment$changeEmptyView$1`
import com.ellenia.direto.presenters.MyLocationPresenter
import com.ellenia.direto.widgets.RoundCornersButton

/**
 * captured must be a MyLocationPresenter. View ids come from com.ellenia.direto.R, and strings
 * from com.ellenia.atilioSushiPrime0.R.
 */
class MyLocationAction(
        val id: Int,
        val captured: Any
) : (MyLocationFragment)->Unit {
    override fun invoke(view: MyLocationFragment) = when (this.id) {
        // Swaps the list for the empty view, points its button at
        // `MyLocationFragment$changeEmptyView$1`, then records emptyViewShown on the presenter.
        0 -> {
            Toast.makeText(view.j(), com.ellenia.atilioSushiPrime0.R.string.no_address_found, Toast.LENGTH_LONG).show()
            (view.findCachedViewById(R.id.empty_view_container) as ConstraintLayout).visibility = View.VISIBLE
            (view.findCachedViewById(R.id.my_location_recyclerView) as RecyclerView).visibility = View.GONE
            (view.findCachedViewById(R.id.empty_view_description) as TextView).setText(com.ellenia.atilioSushiPrime0.R.string.address_not_found_description)
            (view.findCachedViewById(R.id.empty_view_button) as RoundCornersButton).setText(com.ellenia.atilioSushiPrime0.R.string.address_not_found)
            (view.findCachedViewById(R.id.empty_view_button) as RoundCornersButton).setOnClickListener(`MyLocationFragment$changeEmptyView$1`(view))
            (this@MyLocationAction.captured as MyLocationPresenter).emptyViewShown = true
        }
        // Null addresses are shown as an empty list rather than passed on.
        1 -> view.showAddresses((this@MyLocationAction.captured as MyLocationPresenter).addresses ?: emptyList())
        2 -> {
            view.showError((this@MyLocationAction.captured as MyLocationPresenter).app.getString(com.ellenia.atilioSushiPrime0.R.string.generic_error))
            // Runs after the error is shown, in that order.
            view.onLoadFailed()
        }
        else -> throw NullPointerException()
    }
}
