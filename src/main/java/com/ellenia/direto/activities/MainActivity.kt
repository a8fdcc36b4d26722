/*
 * Records an app-open analytics event when its main fragment is created. If the launching intent
 * carries a String "campaign" extra, it also reports the intent's extras to the push-open tracking
 * webservice. The non-empty check on the STORE string resource picks the screen. When STORE is
 * set, the default store is saved in AppSettings, the store screen is started and this activity
 * finishes. Otherwise the address fragment is shown.
 */
package com.ellenia.direto.activities

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.util.ArrayMap
import app.util.AppUtils
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.fragments.MainAddressFragment
import com.ellenia.direto.model.wrapper.SimplestResponse
import com.ellenia.direto.utils.Analytics
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.OnNextSubscriber
import timber.log.Timber

class MainActivity : DeliveryActivity() {

    /**
     * Null until createMainFragment runs.
     */
    var analytics : Analytics? = null

    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        // Applies BrandActivity with force set to true, so its attributes override the base
        // theme's on every getTheme call.
        theme.applyStyle(R.style.BrandActivity, true)
        return theme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getString returns null when the extra is missing or not a String, and in either case
        // nothing is tracked.
        val campaign = intent?.extras?.getString("campaign")
        if (campaign != null) {
            val extras = intent?.extras!!
            // Each non-null extra is sent as its toString text. For example, campaign="x" and
            // count=5 become {campaign: "x", count: "5"}, and null values are skipped.
            val params: MutableMap<String, String> = ArrayMap(extras.size())
            for (key in extras.keySet()) {
                val value = extras.get(key)
                if (value != null) {
                    params[key] = value.toString()
                }
            }
            AppUtils.subscribeOnDefault(DeliveryApplication.getInstance().webservices.trackPushOpen(params)).subscribe(object : OnNextSubscriber<Any?>() {
                override fun onNext(`object`: Any?) {
                    val response = `object` as SimplestResponse
                    Timber.d("Push notification open was tracked successfully.")
                }
            })
        }
    }

    override fun createMainFragment(): Fragment {

        analytics = Analytics.create(this)
        analytics!!.appOpen()

        if (!getString(R.string.STORE).isNullOrEmpty()) {

            val appSettings = AppSettings.getInstance()
            appSettings.storeEncoded = AppPreferences.getInstance().getDefaultStoreEncoded(DeliveryApplication.getInstance())
            val intent = IntentsFactory.instance.createStoreIntent(this, AppPreferences.getInstance().getDefaultStoreEncoded(this), null)
            // CLEAR_TOP removes any activities above an existing store screen, so that screen
            // comes to the front.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)

            finish()

            // An empty placeholder fragment satisfies the non-null return while the activity
            // finishes.
            return Fragment()

        } else {

            setTheme(R.style.BrandActivity)

            val fragment = Fragment.instantiate(this, MainAddressFragment::class.java.name)
            // An empty Bundle gives the address fragment non-null arguments.
            val intent = Bundle()
            fragment.arguments = intent

            return fragment
        }

    }

    override fun onInitialize() {
        setTheme(R.style.MainActivity)
    }
}
