/*
 * Holds three no-argument handlers for a ProfileFragment, chosen by kind: add an address, update
 * opt-outs, or change the password. Each first calls ResourcesFlusher.logEvent with the fragment's
 * getGa3() value, "profile" and its own label, and then acts through the ProfilePresenter. The
 * address and password handlers pass a callback that either runs on the presenter's view right
 * away or goes into pendingActions.
 */
package unnamed

import android.support.v7.app.ResourcesFlusher
import com.ellenia.direto.extensions.getGa3
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.presenters.ProfileAddNewAddressCallback
import com.ellenia.direto.presenters.ProfileChangePasswordCallback
import com.ellenia.direto.presenters.ProfilePresenter
import kotlin.jvm.internal.Lambda

class `ProfileAction`(val kind: Int, val target: Any) : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke(): Unit = when(kind) {
        0 -> onAddAddressClick(target as ProfileFragment)
        1 -> onOptOutsClick(target as ProfileFragment)
        2 -> onPasswordClick(target as ProfileFragment)
        else -> throw NullPointerException()
    }


    fun onAddAddressClick(`it`: `ProfileFragment`): Unit {
        ResourcesFlusher.logEvent(it.getGa3(), "profile", "add_address")
        val presenter = it.presenter as ProfilePresenter
        // ProfileAddNewAddressCallback is used as one object rather than constructed. Clicks made
        // while no view is attached therefore queue the same instance again.
        val action = ProfileAddNewAddressCallback
        // Runs on the attached view, or waits until one is attached
        val view = presenter.view
        if (view != null) {
            action.invoke(view)
        } else {
            presenter.pendingActions.add(action)
        }
    }

    fun onOptOutsClick(`it`: `ProfileFragment`): Unit {
        ResourcesFlusher.logEvent(it.getGa3(), "profile", "optouts")
        (it.presenter as ProfilePresenter).updateOptOuts()
    }

    fun onPasswordClick(`it`: `ProfileFragment`): Unit {
        ResourcesFlusher.logEvent(it.getGa3(), "profile", "password")
        val presenter = it.presenter as ProfilePresenter
        // Unlike the add-address callback, this one is created on each click and carries the
        // presenter.
        val action = ProfileChangePasswordCallback(presenter)
        // Runs on the attached view, or waits until one is attached
        val view = presenter.view
        if (view != null) {
            action.invoke(view)
        } else {
            presenter.pendingActions.add(action)
        }
    }
}
