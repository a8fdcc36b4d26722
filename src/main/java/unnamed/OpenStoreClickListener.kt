/*
 * Dialog button listener that opens an external link by kind and then dismisses the dialog. Kind 0
 * opens the market details page for this app's package name. Kind 1 opens a web link built from
 * the encoded brand and the encoded store in AppPreferences. Any other kind throws
 * NullPointerException.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.base.AppPreferences

class OpenStoreClickListener(private val kind: Int, private val host: Activity): DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {

        when(kind) {
            0 -> {

                host.startActivity(Intent(Intent.ACTION_VIEW).apply {

                    data = Uri.parse("market://details?id=" + host.packageName)

                })

                di.dismiss()

            }
            1 -> {

                host.startActivity(Intent(Intent.ACTION_VIEW).apply {

                    val brandEncoded = AppPreferences.getInstance().getBrandEncoded(host)
                    val storeEncoded = AppPreferences.getInstance().getString("store_encoded", "")

                    // An empty store_encoded, which is also the default when it is unset, selects
                    // the brand-only link; otherwise the store link is formatted with both brand
                    // and store.
                    data = Uri.parse(when {
                        storeEncoded.isEmpty() -> host.getString(R.string.brand_html_link, brandEncoded)
                        else -> host.getString(R.string.store_html_link, brandEncoded, storeEncoded)
                    })

                })

                di.dismiss()

            }
            else -> throw NullPointerException()
        }

    }

}
