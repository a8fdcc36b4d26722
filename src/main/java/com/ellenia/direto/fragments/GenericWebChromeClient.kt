/*
 * Overrides only the JavaScript confirm hook, and returning true tells the WebView that the app
 * shows its own prompt instead of the default one, settling it through the JsResult.
 */
package com.ellenia.direto.fragments

import android.support.v4.app.Fragment
import android.support.v7.app.AlertDialog
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.ellenia.atilioSushiPrime0.R

/**
 * Answers the page's confirm() with an OK/Cancel dialog.
 */
class GenericWebChromeClient(private val fragment: Fragment) : WebChromeClient() {

    override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
        val builder = AlertDialog.Builder(view.context, R.style.DeliveryAlertDialog)
        builder.setMessage(message)
        // The button labels come from the fragment's activity, so the fragment must be attached
        // when the page asks; OK maps to confirm and Cancel maps to cancel.
        builder.setPositiveButton(fragment.activity!!.resources.getString(R.string.ok)) { _, _ -> result.confirm() }
        builder.setNegativeButton(fragment.activity!!.resources.getString(R.string.cancel)) { _, _ -> result.cancel() }
        // The dialog can't be dismissed, so the JsResult is always confirmed or cancelled.
        builder.setCancelable(false)
        builder.create().show()
        return true
    }
}
