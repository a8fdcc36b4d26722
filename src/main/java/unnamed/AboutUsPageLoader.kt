/*
 * Applies a custom-page load to AboutUsFragment. Kind 0 shows the generic_error string as a long
 * toast, and kind 1 puts the page title on the toolbar and its text in the web view. source must
 * be the type that the chosen kind casts it to, or the cast throws.
 */
package unnamed

import android.widget.Toast
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.AboutUsFragment
import com.ellenia.direto.model.`$$AutoValue_CustomPage`
import com.ellenia.direto.model.wrapper.CustomPageResponse
import com.ellenia.direto.presenters.`AboutUsPresenter$loadCustomPage$2`
import kotlin.jvm.internal.Lambda

class AboutUsPageLoader(@JvmField val kind: Int, @JvmField val source: Any) : Lambda<Unit>(1), (AboutUsFragment) -> Unit {

    override fun invoke(fragment: AboutUsFragment) {
        when (kind) {
            0 -> {
                val string = (source as `AboutUsPresenter$loadCustomPage$2`).`this$0`.app
                    .getString(R.string.generic_error)
                Toast.makeText(fragment.activity, string, Toast.LENGTH_LONG).show()
            }
            1 -> {
                val page = (source as CustomPageResponse).data()
                val toolbar = fragment.mToolbar
                val customPage = page as `$$AutoValue_CustomPage`
                toolbar.setTitle(customPage.title)
                fragment.mWebView.settings.javaScriptEnabled = true
                // The page text is wrapped in html and body tags and loaded as UTF-8 HTML with
                // empty base and history URLs; JavaScript is switched on first so that it applies
                // to this load.
                fragment.mWebView.loadDataWithBaseURL(
                    "", "<html><body>" + customPage.text + "</body></html>", "text/html", "UTF-8", ""
                )
            }
            else -> throw NullPointerException()
        }
    }
}
