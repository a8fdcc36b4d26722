/*
 * Relays activity results to the hosted main fragment after the base activity has processed them.
 */
package com.ellenia.direto.activities

import android.content.Intent
import com.ellenia.direto.base.DeliveryActivity

class AddressActivity : DeliveryActivity() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Throws if mainFragment is null.
        mainFragment!!.onActivityResult(requestCode, resultCode, data)
    }
}
