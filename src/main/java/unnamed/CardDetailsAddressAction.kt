/*
 * Runs one of two actions on a card details fragment, chosen by kind: kind 0 calls onHidden, kind
 * 1 opens the address screen to pick a billing address, and any other kind throws
 * NullPointerException.
 */
package unnamed

import android.content.Intent
import android.support.v4.app.Fragment
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.activities.AddressActivity
import com.ellenia.direto.fragments.AddressParentFragment
import com.ellenia.direto.fragments.CardDetailsFragment

/**
 * Actions run on a [CardDetailsFragment]; [kind] selects which one runs.
 */
class CardDetailsAddressAction(val kind: Int) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        val fragment: Fragment
        when(this.kind) {
            0 -> {
                (input as CardDetailsFragment).onHidden()
            }
            // Starting from the fragment rather than its activity sends the result, under request
            // code 7, back to the fragment; the title extra is put only when the string is
            // nonempty.
            1 -> {
                fragment = input as CardDetailsFragment
                val activity = fragment.activity
                val title: String = fragment.getString(R.string.choose_billing_address)
                val intent = Intent(activity, AddressActivity::class.java)
                intent.putExtra("fragment_name", AddressParentFragment::class.java.name)
                if (title.length > 0)
                    intent.putExtra(AddressParentFragment.TITLE_KEY, title)
                intent.putExtra(AddressParentFragment.IGNORE_DELIVERY_AREA_KEY, "1")
                fragment.startActivityForResult(intent, 7)
            }
            else -> throw NullPointerException()
        }

    }

    /**
     * Shared instances for kinds 0 and 1.
     */
    companion object {
        @JvmField
        val FIRST_ACTION = CardDetailsAddressAction(0)
        @JvmField
        val SECOND_ACTION = CardDetailsAddressAction(1)
    }
}
