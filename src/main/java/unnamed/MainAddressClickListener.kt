/*
 * Routes a click to the main address view model held as target: kind 0 retries, kind 1 handles an
 * address click and kind 2 a brand click, the last two also receiving the clicked view; other
 * kinds throw NullPointerException.
 */
package unnamed

import android.view.View
import com.ellenia.direto.viewmodel.MainAddressViewModel

/**
 * Click handlers of [MainAddressViewModel]; [kind] selects which one runs.
 */
class MainAddressClickListener(val kind: Int, val target: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        var viewModel: MainAddressViewModel
        when(this.kind) {
            0 -> {
                viewModel = this.target as MainAddressViewModel
                // Calls go through the view model class with the instance passed in, not as
                // instance methods.
                MainAddressViewModel.retry(viewModel)
            }
            1 -> {
                viewModel = this.target as MainAddressViewModel
                MainAddressViewModel.onAddressClicked(viewModel, view)
            }
            2 -> {
                viewModel = this.target as MainAddressViewModel
                MainAddressViewModel.onBrandClicked(viewModel, view)
            }
            else -> throw NullPointerException()
        }

    }
}
