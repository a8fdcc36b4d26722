/*
 * Runs one review-order step on the fragment, chosen by index. Indexes 0, 3 and 4 delegate to
 * fragment dialogs, and 1 and 2 build store-unavailable dialogs from next-shift info. Index 5
 * reports checkout start to analytics, and 6 to 8 set mPaymentPreference before checkout or
 * navigation. The companion holds one shared instance for each index from 0 to 8, and any other
 * index throws NullPointerException.
 */
package unnamed

import android.content.Intent
import android.support.v7.app.AlertDialog
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.activities.LoginActivity
import com.ellenia.direto.fragments.ComeBackLaterDismissListener
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.fragments.ScheduleOrderDialogClickListener
import com.ellenia.direto.fragments.StoreIsClosedDismissListener
import com.ellenia.direto.model.BusinessHour

class ReviewOrderAction(private val index: Int): (ReviewOrderFragment) -> Unit {

    override fun invoke(o: ReviewOrderFragment) {

        when(index) {

            0 -> o.showPreScheduleDialog()

            1 -> {

                // An empty next-shift string selects the plain closed message; otherwise the
                // opening info is formatted in. The positive button offers scheduling the order.
                val info = BusinessHour.getNextShiftInfo(o.mBusinessHours)

                val message = when {
                    info.isEmpty() -> o.getString(R.string.store_closed_with_scheduled_order)
                    else -> o.getString(R.string.store_will_open_at_with_scheduled_order, info)
                }

                AlertDialog.Builder(o.appCompatActivity, R.style.DeliveryAlertDialog).apply {

                    setTitle(R.string.store_unavailable_now)
                    setMessage(message)
                    setNegativeButton(R.string.come_back_later, ComeBackLaterDismissListener)
                    setPositiveButton(R.string.schedule_order, ScheduleOrderDialogClickListener(o))

                }.create().show()

            }

            2 -> {

                // Chooses the message the same way as index 1, but the dialog has only a
                // come-back-later button and no schedule option.
                val nextShiftInfo = BusinessHour.getNextShiftInfo(o.mBusinessHours)

                val message = when {
                    nextShiftInfo.isEmpty() -> o.getString(R.string.store_closed)
                    else -> o.getString(R.string.store_will_open_at, nextShiftInfo)
                }

                AlertDialog.Builder(o.appCompatActivity, R.style.DeliveryAlertDialog).apply {

                    setTitle(R.string.store_unavailable_now)
                    setMessage(message)
                    setNegativeButton(R.string.come_back_later, StoreIsClosedDismissListener)

                }.create().show()

            }

            3 -> o.showNeedAddressModal()

            4 -> o.showDiscountIsZeroAlert()

            // Both analytics and mTotalPrice must be non-null, or !! throws.
            5 -> o.analytics!!.beginCheckout(o.mTotalPrice!!)

            6 -> {
                // Indexes 6 and 7 set preference 1 and index 8 sets preference 2, always before
                // checkout or navigation runs.
                o.mPaymentPreference = 1
                o.onClickCheckout()
            }

            7 -> {

                o.mPaymentPreference = 1

                // Logged-in users go straight to payments. Others open LoginActivity with request
                // code 8, and its result returns through the fragment's onActivityResult.
                if(o.mIsLogged)
                    o.goToPayments()
                else
                    o.startActivityForResult(Intent(o.appCompatActivity, LoginActivity::class.java), 8)

            }

            8 -> {
                o.mPaymentPreference = 2
                o.onClickCheckout()
            }

            else -> throw NullPointerException()

        }

    }

    companion object {
        val resetAction        = ReviewOrderAction(0)
        val comeBackLaterDialog = ReviewOrderAction(1)
        val storeClosedDialog   = ReviewOrderAction(2)
        val refreshAction       = ReviewOrderAction(3)
        val showErrorAction     = ReviewOrderAction(4)
        val trackTotalPrice     = ReviewOrderAction(5)
        val selectCashPayment   = ReviewOrderAction(6)
        val loginOrProceed      = ReviewOrderAction(7)
        val selectOtherPayment  = ReviewOrderAction(8)
    }

}
