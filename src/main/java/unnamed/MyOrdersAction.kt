/*
 * Toggles the empty-state view of a MyOrdersFragment. Kind 0 hides it through hideEmptyView, and
 * kind 1 makes R.id.empty_view visible directly. The shared STEP_ZERO and STEP_ONE instances cover
 * both kinds.
 */
package unnamed

import android.view.View
import com.ellenia.direto.R
import com.ellenia.direto.fragments.MyOrdersFragment
import kotlin.jvm.internal.Lambda

class `MyOrdersAction`(val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when(kind) {
        0 -> hideEmpty(p1 as MyOrdersFragment)
        1 -> showEmpty(p1 as MyOrdersFragment)
        else -> throw NullPointerException()
    }

    companion object {
        val STEP_ZERO = MyOrdersAction(0)
        val STEP_ONE = MyOrdersAction(1)
    }

    fun hideEmpty(`it`: `MyOrdersFragment`): Unit = (it.hideEmptyView())

    // The same view showOrders makes visible for an empty list.
    fun showEmpty(`it`: `MyOrdersFragment`): Unit {
        // requireView throws IllegalStateException when the fragment currently has no view.
        it.requireView().findViewById<View>(R.id.empty_view).visibility = View.VISIBLE
    }
}
