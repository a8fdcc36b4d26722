/*
 * Shows the checkout choice between paying offline and paying by card, and opens the next screen
 * for each choice. Card selection goes to the OnOrOfflinePaymentPresenter made by createPresenter.
 * Public methods let other code update the offline button, open a selected card, and show errors
 * or loading state. Cards are paged in cards_viewpager through CardsAdapter, and its cached page
 * views let openSelectedCard animate the tapped card into CardDetailsActivity. Each button tap
 * first logs a checkout event through ResourcesFlusher with getGa3(). It then starts
 * CardDetailsActivity or PaymentMethodsActivity and names the fragment to show in the
 * fragment_name extra.
 */
package com.ellenia.direto.fragments

import android.support.v4.graphics.drawable.DrawableCompat
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.support.v4.app.ActivityOptionsCompat
import android.support.v4.view.ViewCompat
import android.support.v7.app.ResourcesFlusher
import android.transition.Explode
import android.transition.TransitionSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.activities.CardDetailsActivity
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.PaymentMethodsActivity
import com.ellenia.direto.extensions.getGa3
import com.ellenia.direto.model.Card
import com.ellenia.direto.presenters.OnOrOfflinePaymentPresenter
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.SimplePagerAdapter

import kotlinx.android.synthetic.main.fragment_on_or_off_payment.*
import kotlinx.android.synthetic.main.fragment_on_or_off_payment.view.*

class OnOrOfflinePaymentFragment : BasePresenterFragment() {

    // Decides what a tap on card_preview does: when true it selects the pager's current card,
    // otherwise it opens the add-card screen. It starts false.
    var hasCards = false

    // Display width in pixels. It is filled by setupViews and stays 0 until then.
    var screenWidth = 0

    override fun createPresenter() = OnOrOfflinePaymentPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_on_or_off_payment, container, false)
    }

    override fun setupViews() {
        val metrics = DisplayMetrics()

        // If the fragment is detached, the chain stops at null and metrics keeps its default zero
        // sizes.
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)

        val height = metrics.heightPixels
        screenWidth = metrics.widthPixels
        val density = metrics.density

        ResourcesFlusher.setupInActivity(toolbar, appCompatActivity)

        pay_offline_btn.setOnClickListener {

            openOfflinePaymentMethods()
        }

        add_card_btn.setOnClickListener {

            openAddCardDetails()
        }

        // With cards, this sends the same presenter call that CardClickListener sends, using the
        // pager's current page index instead of indexOf.
        card_preview.setOnClickListener {
            if (hasCards) {
                ResourcesFlusher.logEvent(getGa3(), "checkout", "select_card")
                (presenter as OnOrOfflinePaymentPresenter).onUseCardClicked(cards_viewpager.currentItem)
            } else {
                openAddCardDetails()
            }
        }

        insert_card_details_btn.setOnClickListener {

            openOtherCardDetails()
        }

        ResourcesFlusher.setStatusBarColor(activity, AppSettings.instance.color, true)
        toolbar.setBackgroundColor(AppSettings.instance.color)
        ResourcesFlusher.tint(insert_card_details_btn, AppSettings.instance.color)
        // wrap lets setTint take effect through the compat tinting path on older platform
        // versions.
        val addBtnIcon = DrawableCompat.wrap(resources.getDrawable(R.drawable.ic_add_circle_black_24px))
        DrawableCompat.setTint(addBtnIcon, AppSettings.instance.color)
        add_card_btn.setCompoundDrawablesWithIntrinsicBounds(addBtnIcon, null, null, null)
    }

    // Opens an empty card form with card_preview as the shared element, so the preview appears to
    // grow into the new screen. The activity!! calls throw if the fragment is not attached.
    private fun openAddCardDetails() {
        ResourcesFlusher.logEvent(getGa3(), "checkout", "add_card")

        // The transition name must be set before makeSceneTransitionAnimation reads it back for
        // the shared-element pair.
        ViewCompat.setTransitionName(
                card_preview,
                this.getString(R.string.card_preview_transition_name))

        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity!!,
                android.support.v4.util.Pair<View, String>(card_preview,
                        ViewCompat.getTransitionName(card_preview)))

        val intent = Intent(activity!!, CardDetailsActivity::class.java)
        intent.putExtra("fragment_name", CardDetailsFragment::class.java.name)
        // fback is passed only on this route, so the add-card form can tell it apart from the
        // plain openOtherCardDetails launch.
        intent.putExtra("fback", true)

        startActivity(intent, options.toBundle())
    }

    // Opens CardSelectedFragment for card. It animates from the page view cached at index when one
    // is still available, and falls back to a plain launch when it is not.
    fun openSelectedCard(index: Int, card: Card) {

        val activityOptions: ActivityOptionsCompat

        // The cache may have no entry for index, or its reference may already be cleared; either
        // way the result is null.
        val currentCardView = (cards_viewpager.adapter as CardsAdapter).viewCache[index]?.get()

        if (currentCardView != null) {
            // Every visible page gets the same transition name. When there are no children, the
            // range 0..-1 is empty and nothing runs.
            for (i in 0..(cards_viewpager.childCount - 1)) {
                val currentView = cards_viewpager.getChildAt(i)
                ViewCompat.setTransitionName(currentView.card_preview,
                        getString(R.string.card_preview_transition_name))
            }

            // Exit transitions exist only from API 21. On those versions, the two buttons explode
            // away while the card moves.
            if (Build.VERSION.SDK_INT >= 21) {
                activity!!.window?.exitTransition = TransitionSet().addTransition(Explode()
                        .addTarget(R.id.insert_card_details_btn)
                        .addTarget(R.id.pay_offline_btn))
            }

            // The name is set again on the chosen page so that its preview is the view handed to
            // the animation.
            ViewCompat.setTransitionName(
                    currentCardView.card_preview,
                    this.getString(R.string.card_preview_transition_name))

            activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(activity!!,
                    android.support.v4.util.Pair<View, String>(currentCardView.card_preview,
                            ViewCompat.getTransitionName(currentCardView.card_preview)))
        } else {
            activityOptions = ActivityOptionsCompat.makeBasic()
        }

        // A 50 ms vibration acknowledges the selection before the new screen opens.
        val vibrator = DeliveryApplication.instance.applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(50)


        val intent = Intent(activity!!, CardDetailsActivity::class.java)
        intent.putExtra("fragment_name", CardSelectedFragment::class.java.name)
        // The selected Card travels in the card extra for CardSelectedFragment to read.
        intent.putExtra("card", card)

        startActivity(intent, activityOptions.toBundle())

    }

    // Opens the card form without a shared element and without the fback extra.
    private fun openOtherCardDetails() {

        ResourcesFlusher.logEvent(getGa3(), "checkout", "add_other_card")

        val intent = Intent(activity, CardDetailsActivity::class.java)
        intent.putExtra("fragment_name", CardDetailsFragment::class.java.name)
        startActivity(intent, null)
    }

    private fun openOfflinePaymentMethods() {

        ResourcesFlusher.logEvent(getGa3(), "checkout", "select_offline_payment")

        val intent = Intent(activity, PaymentMethodsActivity::class.java)

        // The fragment name is passed through a Bundle, which produces the same fragment_name
        // extra that putExtra sets on the other routes.
        val bundle = Bundle()
        bundle.putString("fragment_name", PaymentMethodsFragment::class.java.name)
        intent.putExtras(bundle)
        startActivity(intent, null)
    }

    fun setPayOfflineButtonText(text: String) {
        pay_offline_btn.text = text
    }

    // The divider and the or label are hidden together with the button so no separator is left on
    // its own.
    fun hidePayOfflineButton() {
        pay_offline_btn.visibility = View.GONE
        divider.visibility = View.GONE
        or.visibility = View.GONE
    }

    // Uses LENGTH_LONG. It throws if the fragment is detached, because of activity!!.
    override fun showError(text: String?) {
        Toast.makeText(activity!!, text, Toast.LENGTH_LONG).show()
    }

    override fun showLoading() {
        loading_group.visibility = View.GONE
        loading_group.parent.requestLayout()
    }

    override fun hideLoading() {
        loading_group.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // The four click actions under the names OnOrOfflinePaymentClickListener calls them by.
    companion object {
        @JvmStatic fun onFirstViewClicked(fragment: OnOrOfflinePaymentFragment) = fragment.openOfflinePaymentMethods()
        @JvmStatic fun onSecondViewClicked(fragment: OnOrOfflinePaymentFragment) = fragment.openAddCardDetails()
        /**
         * Goes through card_preview's click listener so the hasCards check in setupViews still
         * decides the outcome.
         */
        @JvmStatic fun onThirdViewClicked(fragment: OnOrOfflinePaymentFragment) = fragment.card_preview.performClick()
        @JvmStatic fun onFourthViewClicked(fragment: OnOrOfflinePaymentFragment) = fragment.openOtherCardDetails()
    }


    // Pages the cards with SimplePagerAdapter and applies binder to each page. The width override
    // lets neighbouring cards show beside the current one.
    class CardsAdapter(private val cards: List<Card>, layoutRes: Int, private val pageWidthRatio: Float, binder: (Card, View) -> Unit) : SimplePagerAdapter<Card>(cards, layoutRes, binder) {
        override fun getPageWidth(position: Int): Float {
            // Several cards each take pageWidthRatio of the pager width, so a ratio of 0.8 leaves
            // 20% for the next page. A single card fills the whole width.
            return if (cards.size > 1) pageWidthRatio else 1f
        }
    }
}
