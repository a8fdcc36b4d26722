/*
 * Runs a two-step address entry screen. The first step is a zip input with a submit button, a
 * button that opens an external zip lookup page, and a loading overlay. The second step hosts a
 * child AddressSecondStepFragment in second_step_container. The step, address, form flag and
 * loading flag are kept in @State fields that survive recreation, and setupViews reads them to
 * rebuild the matching screen. submitZip hands the typed zip to the ZipCodePresenter, and
 * onStepDone goes back to the zip input. A chosen address is passed on to the parent held through
 * a weak reference.
 */
package com.ellenia.direto.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.design.widget.TextInputLayout
import android.support.v4.widget.NestedScrollView
import android.support.v7.app.ResourcesFlusher
import android.support.v7.widget.AppCompatButton
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.core.BuildTypeConfig
import com.ellenia.direto.extensions.getGa3
import com.ellenia.direto.interfaces.AddressInterface
import com.ellenia.direto.interfaces.AddressParentInterface
import com.ellenia.direto.interfaces.AddressSecondStepParent
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.presenters.ZipCodePresenter
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.OtherStoreRedirectDialog
import com.ellenia.direto.widgets.CepInput
import com.ellenia.direto.widgets.RoundCornersButton

import icepick.State

import java.lang.ref.WeakReference

class ZipCodeFragment : BasePresenterFragment(), AddressSecondStepParent, AddressInterface {

    /**
     * Address given to the second step; when it is null, both setupViews and showSecondStep use a
     * new empty Address instead.
     */
    @JvmField
    @State
    var mAddress: Address? = null

    /**
     * Decides which step setupViews rebuilds, so after recreation the user comes back to the same
     * step instead of the zip input.
     */
    @JvmField
    @State
    var mStep: CurrentStep = CurrentStep.FIRST

    @JvmField
    @State
    var mIsLoadingVisible: Boolean = false

    /**
     * Passed to the second-step fragment and kept so the same form variant is rebuilt after
     * recreation.
     */
    @JvmField
    @State
    var mShowCompleteForm: Boolean = false

    @JvmField
    @State
    var mColor: String? = null

    /**
     * In FIRST, this shows the zip container and removes any leftover second-step child. In
     * SECOND, it goes through showSecondStep, which adds a child only when the child manager has
     * not already restored one.
     */
    override fun setupViews() {

        when (mStep) {
            CurrentStep.FIRST -> {

                mStep = CurrentStep.FIRST

                val linearLayout = view!!.findViewById<LinearLayout>(R.id.first_step_container)
                linearLayout.visibility = View.VISIBLE

                val fragment = childFragmentManager.findFragmentById(R.id.second_step_container)
                if (fragment != null) {
                    val fragmentTransaction = childFragmentManager.beginTransaction()
                    fragmentTransaction.remove(fragment)
                    fragmentTransaction.commit()
                }

            }
            CurrentStep.SECOND -> {
                showSecondStep(this.mAddress ?: Address(), this.mShowCompleteForm)
            }
        }

        // Restores the overlay's visibility from the saved flag, since the view is inflated fresh
        // each time.
        if (mIsLoadingVisible) {
            val view = view!!.findViewById<LinearLayout>(R.id.loading)
            view.visibility = View.VISIBLE
        } else {
            val view = view!!.findViewById<LinearLayout>(R.id.loading)
            view.visibility = View.GONE
        }

        view!!.findViewById<RoundCornersButton>(R.id.zip_button).setOnClickListener { submitZip() }

        val button = view!!.findViewById<RoundCornersButton>(R.id.zip_button)
        // Tints the submit button with the app-wide color from AppSettings.
        ResourcesFlusher.tint(button, AppSettings.getDefault().color)

        view!!.findViewById<AppCompatButton>(R.id.dunno_zip_button).setOnClickListener { openZipSearchPage() }
        view!!.findViewById<CepInput>(R.id.zip).setOnEditorActionListener(object: TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {

                // Only the keyboard Done action submits; returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitZip()
                    return true
                }
                return false

            }
        })
    }

    override fun createPresenter(): BasePresenter {
        return ZipCodePresenter()
    }

    /**
     * An empty error string removes the message shown under the zip field.
     */
    fun clearZipError() {
        val layout = view!!.findViewById<TextInputLayout>(R.id.zip_wrapper)
        layout.error = ""
    }

    /**
     * Logs an analytics event, then opens the zip lookup URL for this build type in whatever app
     * handles ACTION_VIEW.
     */
    fun openZipSearchPage() {

        ResourcesFlusher.logEvent(getGa3(), "address", "find_zip")

        appCompatActivity
        val cepUrl = BuildTypeConfig.getCepUrl()
        startActivity(Intent("android.intent.action.VIEW", Uri.parse(cepUrl)), null)
    }

    fun submitZip() {

        ResourcesFlusher.logEvent(getGa3(), "address", "submit_zip")

        // The cast holds because createPresenter always returns a ZipCodePresenter.
        val presenter = this.presenter as ZipCodePresenter

        val zipInputLayout = view!!.findViewById<CepInput>(R.id.zip)
        // The raw input text is passed on unchanged, including when it is empty.
        val zip = zipInputLayout.text.toString()

        // The presenter validates the zip length and looks the address up
        presenter.onSearchZip(zip)

    }

    override fun showLoading() {
        mIsLoadingVisible = false
        val linearLayout = view!!.findViewById<LinearLayout>(R.id.loading)
        linearLayout.visibility = View.GONE
        val roundCornersButton = view!!.findViewById<RoundCornersButton>(R.id.zip_button)
        roundCornersButton.isEnabled = true
        val button = view!!.findViewById<AppCompatButton>(R.id.dunno_zip_button)
        button.isEnabled = true
        val cepInput = view!!.findViewById<CepInput>(R.id.zip)
        cepInput.isEnabled = true
    }

    override fun hideLoading() {
        mIsLoadingVisible = true
        val linearLayout = view!!.findViewById<LinearLayout>(R.id.loading)
        linearLayout.visibility = View.VISIBLE
        val roundCornersButton = view!!.findViewById<RoundCornersButton>(R.id.zip_button)
        roundCornersButton.isEnabled = false
        val button = view!!.findViewById<AppCompatButton>(R.id.dunno_zip_button)
        button.isEnabled = false
        val cepInput = view!!.findViewById<CepInput>(R.id.zip)
        cepInput.isEnabled = false
    }

    /**
     * Returns to the zip input and removes the child, so the next showSecondStep builds a fresh
     * child with the new address instead of reusing the old one.
     */
    override fun onStepDone() {
        mStep = CurrentStep.FIRST

        val linearLayout = view!!.findViewById<LinearLayout>(R.id.first_step_container)
        linearLayout.visibility = View.VISIBLE

        val fragment = childFragmentManager.findFragmentById(R.id.second_step_container)
        if (fragment != null) {
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.remove(fragment)
            fragmentTransaction.commit()
        }

    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        return layoutInflater.inflate(R.layout.fragment_zip_code, viewGroup, false)
    }

    /**
     * Shows the message as a long Snackbar anchored on the scroll container.
     */
    override fun showError(message: String) {
        Snackbar.make(view!!.findViewById<NestedScrollView>(R.id.container), message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * The step, flag and address are stored before any view work, so they are saved even if the
     * child already exists. In that case the new address and flag are only stored and never reach
     * the existing child.
     */
    fun showSecondStep(address: Address?, showCompleteForm: Boolean) {
        this.mStep = CurrentStep.SECOND
        this.mShowCompleteForm = showCompleteForm
        this.mAddress = address

        val linearLayout = view!!.findViewById<LinearLayout>(R.id.first_step_container)
        linearLayout.visibility = View.GONE

        val fragment = childFragmentManager.findFragmentById(R.id.second_step_container)
        if (fragment == null) {
            val activity = this.appCompatActivity
            val initialAddress = this.mAddress ?: Address()
            // arguments!! requires this fragment to have been created with arguments; they are
            // forwarded to the child as they are.
            val f = AddressSecondStepFragment.newInstance(activity, initialAddress, showCompleteForm, this.arguments!!)
            (f as AddressSecondStepFragment).storedAddress = "zip_select_address"

            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.second_step_container, f)
            fragmentTransaction.commit()
        }

    }

    /**
     * Shows the message under the zip field; clearZipError removes it again.
     */
    fun setZipError(errorMessage: String) {
        val layout = view!!.findViewById<TextInputLayout>(R.id.zip_wrapper)
        layout.error = errorMessage
    }

    /**
     * Forwards the chosen address to the parent set through setParentInterface. If no parent was
     * set, or it has been garbage collected, the selection is dropped.
     */
    override fun onAddressSelected(address: Address) {

        val api = this.parentRef?.get()
        if (api != null) {
            (api as AddressParentFragment).returnSelectedAddress(address)
        }

    }

    /**
     * Held weakly so this fragment does not keep its parent alive.
     */
    internal var parentRef: WeakReference<AddressParentInterface>? = null

    override fun setParentInterface(api: AddressParentInterface) {
        this.parentRef = WeakReference<AddressParentInterface>(api)
    }

    /**
     * activity!! requires the fragment to be attached when the dialog is shown.
     */
    fun showOtherStoreRedirect(packageName: String?, actionUrl: String?) {
        OtherStoreRedirectDialog(this.activity!!, packageName, actionUrl).show()
    }

    /**
     * FIRST is the zip input; SECOND is the child address form in second_step_container.
     */
    enum class CurrentStep {
        FIRST,
        SECOND
    }
}
