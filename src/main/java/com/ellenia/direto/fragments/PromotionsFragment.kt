/*
 * Shows a promotions screen with a member-get-member code that can be copied or shared, plus a
 * loyalty progress summary, with views switched on and off by a PromotionsPresenter. The presenter
 * moves the screen through hideLoading, showLoading, showEmptyView and the show and hide methods
 * for each group. updateDividerVisibility shows the divider only when both sections are visible.
 * Copy and share clicks run through the companion functions, which read the presenter's
 * memberGetMemberCodeWrapper and do nothing when the code or voucher is missing. applyThemeColor
 * stores the accent color and then redraws the loyalty text, which stays unset while
 * loyaltyProgramInfo is null.
 */
package com.ellenia.direto.fragments

import android.support.v4.graphics.drawable.DrawableCompat
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.app.ResourcesFlusher
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.interfaces.NavigationTabInterface
import com.ellenia.direto.interfaces.views.BaseView
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.Voucher
import com.ellenia.direto.model.wrapper.LoyaltyProgramInfoWrapper
import com.ellenia.direto.presenters.PromotionsPresenter
import com.ellenia.direto.utils.CachedLiveData

import kotlinx.android.synthetic.main.fragment_promotions.*

class PromotionsFragment : BasePresenterFragment(), NavigationTabInterface {

    // Red until applyThemeColor parses a color. It is read again by updateLoyaltyPrizesText for
    // the prize span and by the share icon tint.
    var accentColor: Int = Color.RED
    // While null, updateLoyaltyPrizesText returns without touching loyalty_prizes.
    var loyaltyProgramInfo: LoyaltyProgramInfoWrapper? = null

    override fun createPresenter() = PromotionsPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_promotions, container, false)
    }

    // Only the spinner changes here. The section groups keep whatever visibility the presenter's
    // later calls give them.
    override fun showLoading() {
        loading.visibility = View.GONE
    }

    // The presenter calls this as a request starts (and showLoading once it ends).
    override fun hideLoading() {
        // Every section, including the divider and the loyalty progress bar, is collapsed here.
        // Each one must be shown again on its own once data arrives.
        loading.visibility = View.VISIBLE

        empty_view_group.visibility = View.GONE
        member_get_member_group.visibility = View.GONE
        loyalty_group.visibility = View.GONE
        divider_group.visibility = View.GONE
        loyalty_progressbar.visibility = View.GONE
    }

    fun showEmptyView() {
        empty_view_group.visibility = View.VISIBLE
        empty_view.visibility = View.VISIBLE
    }

    fun hideEmptyView() {
        empty_view_group.visibility = View.GONE
    }

    override fun showError(message: String) {
        Toast.makeText(requireAppCompatActivity(), message, Toast.LENGTH_LONG).show()
    }

    // The activity and view lookups under the names this fragment and PromotionsPresenter use.
    private fun requireAppCompatActivity() = appCompatActivity

    // This goes through requireView, so it throws IllegalStateException if it is called before
    // onCreateView returns a view or after the view is destroyed.
    fun <T : View> findViewById(id: Int): T = requireView().findViewById(id)

    // Both handlers pass this fragment to the companion functions, which reach the code data
    // through its presenter.
    override fun setupViews() {
        code.setOnClickListener {
            copyCodeToClipboard(this)
        }

        send_code_button.setOnClickListener {
            shareCode(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar and up navigation are set every time the view is created, including when state is restored.
        requireAppCompatActivity().setSupportActionBar(toolbar)
        requireAppCompatActivity().supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    fun showMemberGetMemberGroup() {
        member_get_member_group.visibility = View.VISIBLE
        updateDividerVisibility()
    }

    // The subject and body both embed the code and the voucher value text. The chooser title is
    // the store name, which is null when no store was found. activity!! throws if the fragment is
    // detached.
    fun shareMemberGetMemberCode(code: String, voucher: Voucher, store: Store?) {
        val title = store?.name
        val subject = getString(R.string.share_member_get_member_code_subject, code, ResourcesFlusher.voucherValueText(voucher, activity!!))
        var body = getString(
                R.string.share_member_get_member_code_body,
                code,
                store?.name,
                ResourcesFlusher.voucherValueText(voucher, activity!!)
        )

        // The store link is built from the encoded brand and store and sits below the message,
        // after blank lines.
        body += "\n\n\n" + getString(
                R.string.store_html_link,
                AppPreferences.getInstance().getBrandEncoded(activity),
                AppPreferences.getInstance().getStoreEncoded(activity)
        )

        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            // The chooser is started from the fragment, and this flag is set on the inner send
            // intent.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        }

        startActivity(Intent.createChooser(intent, title))
    }

    // For example, if loyalty is VISIBLE and member-get-member is GONE, the divider becomes GONE.
    // Callers must invoke this after changing either group.
    fun updateDividerVisibility() {
        if (loyalty_group.visibility == View.VISIBLE &&
                member_get_member_group.visibility == View.VISIBLE
        ) {
            divider_group.visibility = View.VISIBLE
        } else {
            divider_group.visibility = View.GONE
        }
    }

    // The divider is hidden too, because it only separates two visible sections.
    fun hideLoyaltySection() {
        loyalty_group.visibility = View.GONE
        divider_group.visibility = View.GONE
    }

    companion object {

        @JvmStatic
        fun shareCode(fragment: PromotionsFragment) {
            (fragment.presenter as? PromotionsPresenter)?.apply {

                // Since apply is inline, return exits shareCode itself. This happens when the
                // wrapper, voucher or code is null.
                val voucher = memberGetMemberCodeWrapper?.voucher() ?: return
                val code = memberGetMemberCodeWrapper?.user_code()?.code() ?: return
                // Falls back to 0 when no store id has been saved.
                val storeId = AppPreferences.getInstance().getLong("store_id", 0L)

                // storeRepository!! throws if the repository is null. When the store arrives, the
                // share only runs if a view is attached to the presenter at that moment.
                CachedLiveData(storeRepository!!.getStoreById(storeId))
                    .observe(this) { store ->
                        view?.shareMemberGetMemberCode(code, voucher, store)
                    }
            }
        }

        @JvmStatic
        fun copyCodeToClipboard(fragment: PromotionsFragment) {
            (fragment.presenter as? PromotionsPresenter)?.apply {
                val code = memberGetMemberCodeWrapper
                        ?.user_code()
                        ?.code()
                        ?: return

                // The clipboard service comes from the presenter's app context, not the fragment,
                // so this does not depend on the fragment's activity.
                val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText("Copied Text", code)
                clipboard.primaryClip = clip

                // showError is reused here only to show a toast confirming the copy.
                val copiedAction: (BaseView) -> Unit = { it.showError(app.getString(R.string.code_copied)) }

                // Runs right away when a view is attached, otherwise once it attaches
                val currentView = view
                if (currentView != null) {
                    copiedAction(currentView)
                } else {
                    pendingActions.add(copiedAction)
                }
            }
        }
    }

    fun applyThemeColor(colorLong: String) {
        // Color.parseColor accepts forms like "#FF8800" and throws IllegalArgumentException on an
        // unknown format, before anything is repainted.
        accentColor = Color.parseColor(colorLong)

        ResourcesFlusher.setStatusBarColor(activity, accentColor, true)

        toolbar.setBackgroundColor(accentColor)
        send_code_button.setTextColor(accentColor)
        prizes_to_redeem.setTextColor(accentColor)

        // The drawable is wrapped first so the tint applies to the wrapper that is then set on the
        // button.
        var icon = resources.getDrawable(R.drawable.ic_share)

        icon = DrawableCompat.wrap(icon)
        DrawableCompat.setTint(icon, accentColor)

        send_code_button.setCompoundDrawablesWithIntrinsicBounds(
                null, null, icon, null
        )

        loyalty_progressbar.color = accentColor

        // Redrawing here lets the prize span pick up the new accent color.
        updateLoyaltyPrizesText()
    }

    fun updateLoyaltyPrizesText() {
        if (loyaltyProgramInfo == null) return

        // A prize being available takes priority over every count type. For example, with type
        // "returning", approved 3.7 and returningText "visits", the text is "3 visits".
        val prizeText = if (loyaltyProgramInfo?.prizeAvailable == true) {
            getString(R.string.loyalty_prize_available)
        } else if (loyaltyProgramInfo?.loyaltyprogram?.baseCountType == "spent_money_accumulated_value") {
            getString(R.string.loyalty_spent_money_approved_description, ResourcesFlusher.formatPrice(loyaltyProgramInfo?.approved))
        } else if (loyaltyProgramInfo?.loyaltyprogram?.baseCountType == "returning") {
            "${loyaltyProgramInfo?.approved?.toInt() ?: ""} ${loyaltyProgramInfo?.returningText ?: ""}"
        } else {
            getString(
                    R.string.loyalty_spent_minimum_value_description,
                    loyaltyProgramInfo?.loyaltyprogram?.valueBaseCountFormatted ?: ""
            )
        }

        // A pending suffix is added only when no prize is available and the type is not
        // "spent_money_minimum_value". For example, with "returning" and pending 2.0, the result
        // is prizeText, then a comma, then the pending string filled with "2".
        val fullText = if (loyaltyProgramInfo?.prizeAvailable != true &&
                loyaltyProgramInfo?.loyaltyprogram?.baseCountType != "spent_money_minimum_value"
        ) {
            if (loyaltyProgramInfo?.loyaltyprogram?.baseCountType == "returning") {
                val pending = loyaltyProgramInfo?.pending
                if (pending != null) {
                    "$prizeText, ${getString(R.string.loyalty_spent_money_pending_description, pending.toInt().toString())}"
                } else {
                    prizeText
                }
            } else {
                val pendingDescription = loyaltyProgramInfo?.pendingDescription
                if (loyaltyProgramInfo?.loyaltyprogram?.baseCountType != "spent_money_minimum_value" &&
                        pendingDescription != null
                ) {
                    "$prizeText, ${getString(R.string.loyalty_spent_money_pending_description, pendingDescription)}"
                } else {
                    prizeText
                }
            }
        } else {
            prizeText
        }

        // Only the prize part of the text is drawn in the accent color
        val spannable = SpannableString(fullText)
        // Every branch above starts fullText with prizeText, so the range 0 to prizeText.length
        // always colors exactly the prize part.
        spannable.setSpan(ForegroundColorSpan(accentColor), 0, prizeText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        loyalty_prizes.text = spannable
    }

    // Snackbars shown for this tab anchor to the container view from the layout.
    override val snackbarAnchorView: View? get() = container

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Each time this tab becomes visible, its title is set and its toolbar is made the support
        // action bar again. The cast throws if the activity is not an AppCompatActivity.
        if (isVisibleToUser)
            whenInitialized {
                toolbar.title = getString(R.string.promotions)
                (activity as AppCompatActivity).setSupportActionBar(toolbar)
            }
    }
}
