/*
 * Shows four results of a zip code lookup on a ZipCodeFragment, chosen by kind. Kind 0 redirects
 * to another store using an AddressResponse, kinds 1 and 2 set the invalid_zip field error, and
 * kind 3 shows generic_error. The error strings come from the app of the
 * ZipCodeProcessSubscriber's presenter.
 */
package unnamed

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.ZipCodeFragment
import com.ellenia.direto.model.wrapper.AddressResponse
import com.ellenia.direto.presenters.ZipCodeProcessSubscriber
import kotlin.jvm.internal.Lambda

class `ZipCodeResultAction`(val kind: Int, val payload: Any) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when(kind) {
        0 -> invoke(p1 as ZipCodeFragment, payload as AddressResponse)
        1 -> showZipError(p1 as ZipCodeFragment, payload as ZipCodeProcessSubscriber)
        2 -> showInvalidZip(p1 as ZipCodeFragment, payload as ZipCodeProcessSubscriber)
        3 -> showGenericError(p1 as ZipCodeFragment, payload as ZipCodeProcessSubscriber)
        else -> throw NullPointerException()
    }


    /**
     * data and store must exist. encodedName is passed on without a null check, and a missing
     * phone becomes an empty string. No check for an attached activity is made here.
     */
    fun invoke(`it`: `ZipCodeFragment`, addressResponse: AddressResponse): Unit = (it.showOtherStoreRedirect(addressResponse.data!!.store!!.encodedName, addressResponse.data?.storeFormattedPhone ?: ""))

    /**
     * Kinds 1 and 2 set the identical invalid_zip error, so the user sees the same message for
     * both.
     */
    fun showZipError(`it`: `ZipCodeFragment`, zipCodeProcessSubscriber: ZipCodeProcessSubscriber): Unit = (it.setZipError(zipCodeProcessSubscriber.presenter.app.getString(R.string.invalid_zip)))

    fun showInvalidZip(`it`: `ZipCodeFragment`, zipCodeProcessSubscriber: ZipCodeProcessSubscriber): Unit = (it.setZipError(zipCodeProcessSubscriber.presenter.app.getString(R.string.invalid_zip)))

    fun showGenericError(`it`: `ZipCodeFragment`, zipCodeProcessSubscriber: ZipCodeProcessSubscriber): Unit = (it.showError(zipCodeProcessSubscriber.presenter.app.getString(R.string.generic_error)))
}
