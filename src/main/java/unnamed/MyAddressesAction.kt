/*
 * Sets the addresses screen's not-logged and loading state by kind through presenter.view, not the
 * passed fragment: kind 0 shows not-logged, kind 1 hides both, and kind 2 hides loading.
 */
package unnamed

import com.ellenia.direto.fragments.MyAddressesFragment
import com.ellenia.direto.presenters.MyAddressesPresenter

class MyAddressesAction(private val kind: Int, private val presenter: MyAddressesPresenter): (MyAddressesFragment) -> Unit {

    override fun invoke(o: MyAddressesFragment) {

        when(kind) {

            // presenter.view must be non-null for every kind, or !! throws.
            0 -> presenter.view!!.showNotLoggedView()

            1 -> {

                presenter.view!!.hideNotLoggedView()

                presenter.view!!.hideLoading()

            }

            2 -> presenter.view!!.hideLoading()

            else -> throw NullPointerException()

        }

    }

}
