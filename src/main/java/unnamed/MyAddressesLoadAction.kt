package unnamed

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.MyAddressesFragment
import com.ellenia.direto.presenters.`MyAddressesPresenter$onLoadAddresses$4`

class MyAddressesLoadAction(
        val id: Int,
        val captured: Any
) : (MyAddressesFragment)->Unit {
    /**
     * Acts on the presenter's own view, not the view argument. A null presenter view throws.
     */
    override fun invoke(view: MyAddressesFragment) = when (this.id) {
        0 -> (this@MyAddressesLoadAction.captured as `MyAddressesPresenter$onLoadAddresses$4`).`this$0`.view!!.showError(this@MyAddressesLoadAction.captured.`this$0`.app.getString(R.string.generic_error))
        // Id 1 shows loading. captured must be `MyAddressesPresenter$onLoadAddresses$4` for both
        // ids.
        1 -> (this@MyAddressesLoadAction.captured as `MyAddressesPresenter$onLoadAddresses$4`).`this$0`.view!!.showLoading()
        else -> throw NullPointerException()
    }
}
