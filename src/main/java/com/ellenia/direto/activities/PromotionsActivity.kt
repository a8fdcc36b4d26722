/*
 * Shows a PromotionsFragment that receives the launching intent's extras as its arguments, and is
 * open so other activities can extend it.
 */
package com.ellenia.direto.activities

import android.os.Bundle
import android.support.v4.app.Fragment
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.fragments.PromotionsFragment

open class PromotionsActivity : DeliveryActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun createMainFragment(): Fragment {
        val fragment = PromotionsFragment()
        val intent = this.intent

        val extras = intent.extras

        // If the intent has no extras, the fragment's arguments are null.
        fragment.arguments = extras

        return fragment
    }

}
