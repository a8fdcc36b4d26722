/*
 * Holds three actions on an ItemOptionsFragment, picked by kind. One shows an error built from the
 * still_waiting_for_server_response string; the other two scroll to a property header, using an id
 * given directly or one read from a PropertyWithOptions.
 */
package unnamed

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.ItemOptionsFragment
import com.ellenia.direto.model.entity.wrapper.PropertyWithOptions
import com.ellenia.direto.presenters.ItemOptionsPresenter
import kotlin.jvm.internal.Lambda

class `ItemOptionsAction`(val kind: Int, val payload: Any) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when(kind) {
        // Each branch reaches an invoke overload through the payload's cast type, so kind 1 must
        // carry a String id.
        0 -> invoke(p1 as ItemOptionsFragment, payload as ItemOptionsPresenter)
        1 -> invoke(p1 as ItemOptionsFragment, payload as String)
        2 -> invoke(p1 as ItemOptionsFragment, payload as PropertyWithOptions)
        else -> throw NullPointerException()
    }


    fun invoke(`it`: `ItemOptionsFragment`, itemOptionsPresenter: ItemOptionsPresenter): Unit = (it.showError(itemOptionsPresenter.app.resources.getString(R.string.still_waiting_for_server_response)))

    fun invoke(`it`: `ItemOptionsFragment`, propertyId: String): Unit = (it.scrollToPropertyHeader(propertyId))

    /**
     * Throws NullPointerException when the property or its id is missing.
     */
    fun invoke(`it`: `ItemOptionsFragment`, propertyWithOptions: PropertyWithOptions): Unit = (it.scrollToPropertyHeader(propertyWithOptions.property!!.id!!))
}
