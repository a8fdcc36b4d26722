package unnamed

import android.support.constraint.ConstraintLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.ellenia.direto.R
import com.ellenia.direto.fragments.MyLocationFragment
import com.ellenia.direto.fragments.MyLocationFragmentChangeEmptyViewListener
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
        // MyLocationFragmentChangeEmptyViewListener, then records emptyViewShown on the presenter.
        0 -> {
            Toast.makeText(view.activity, com.ellenia.atilioSushiPrime0.R.string.no_address_found, Toast.LENGTH_LONG).show()
            view.requireView().findViewById<ConstraintLayout>(R.id.empty_view_container).visibility = View.VISIBLE
            view.requireView().findViewById<RecyclerView>(R.id.my_location_recyclerView).visibility = View.GONE
            view.requireView().findViewById<TextView>(R.id.empty_view_description).setText(com.ellenia.atilioSushiPrime0.R.string.address_not_found_description)
            view.requireView().findViewById<RoundCornersButton>(R.id.empty_view_button).setText(com.ellenia.atilioSushiPrime0.R.string.address_not_found)
            view.requireView().findViewById<RoundCornersButton>(R.id.empty_view_button).setOnClickListener(MyLocationFragmentChangeEmptyViewListener(view))
            (this@MyLocationAction.captured as MyLocationPresenter).emptyViewShown = true
        }
        // Null addresses are shown as an empty list rather than passed on.
        1 -> view.showAddresses((this@MyLocationAction.captured as MyLocationPresenter).nearAddresses ?: emptyList())
        2 -> {
            view.showError((this@MyLocationAction.captured as MyLocationPresenter).app.getString(com.ellenia.atilioSushiPrime0.R.string.generic_error))
            // Runs after the error is shown, in that order.
            view.hideContent()
        }
        else -> throw NullPointerException()
    }
}
