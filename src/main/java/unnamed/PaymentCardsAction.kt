/*
 * Updates the payment fragment from a payload whose type depends on kind. Kind 0 casts it to a
 * String and shows it as a long toast. Kind 1 casts it to a LoadUserCardsHandler, loads its
 * presenter's cards and swaps the single card preview for a card selector. The pager adapter, the
 * page-selection subscription and the indicator are all bound to the same cards_viewpager. A
 * payload of the wrong type fails the cast with ClassCastException.
 */
package unnamed

import android.view.View
import android.widget.Toast
import android.support.constraint.Group
import android.support.v4.view.ViewPager
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.CardBinder
import com.ellenia.direto.fragments.CardChangeAction
import com.ellenia.direto.fragments.CardPageTransformer
import com.ellenia.direto.fragments.OnOrOfflinePaymentFragment
import com.ellenia.direto.presenters.OnOrOfflinePaymentPresenter
import com.ellenia.direto.widgets.RoundCornersButton
import com.viewpagerindicator.CirclePageIndicator
import com.jakewharton.rxbinding.support.v4.view.RxViewPager

class PaymentCardsAction(private val kind: Int, private val payload: Any): (OnOrOfflinePaymentFragment) -> Unit {

    override fun invoke(o: OnOrOfflinePaymentFragment) {

        when(kind) {

            0 -> Toast.makeText(o.activity!!, payload as String, Toast.LENGTH_LONG).show()

            1 -> {

                val cards = OnOrOfflinePaymentPresenter.getCards((payload as OnOrOfflinePaymentPresenter.LoadUserCardsHandler).presenter)
                o.hasCards = true

                val root = o.requireView()
                root.findViewById<View>(R.id.card_preview).visibility = View.GONE
                root.findViewById<Group>(R.id.select_card_group).visibility = View.VISIBLE

                val insertCardDetailsButton = root.findViewById<RoundCornersButton>(R.id.insert_card_details_btn)
                insertCardDetailsButton.text = o.getString(R.string.use_this_card)

                val res = o.resources
                val padding = res.getDimensionPixelSize(R.dimen.view_pager_padding)
                // Extra side space on wide screens, clamped at 0. For example, screen 1080, max
                // card width 600 and double padding 64 give 1080 - 600 - 192 = 288.
                val additionalPadding = Math.max(0, o.screenWidth - res.getDimensionPixelSize(R.dimen.card_preview_max_width) - res.getDimensionPixelSize(R.dimen.default_padding_double) * 3)
                // Fraction of the pager width each page takes. With padding 60 and extra space 288
                // on a 1080 screen, this is 1 - 348/1080 ≈ 0.68.
                val pageWidth = 1 - (padding + additionalPadding).toFloat() / o.screenWidth

                val cardsAdapter = OnOrOfflinePaymentFragment.CardsAdapter(cards, R.layout.card_preview_wrapper, pageWidth, CardBinder(o, cards))

                root.findViewById<ViewPager>(R.id.cards_viewpager).adapter = cardsAdapter

                // Each selected page index is passed to CardChangeAction for this fragment.
                RxViewPager.pageSelections(root.findViewById<ViewPager>(R.id.cards_viewpager))
                        .subscribe(CardChangeAction(o))

                // The indicator and page transformer are used only for two or more cards; with one
                // card or none, the indicator is hidden.
                if(cards.size > 1) {

                    root.findViewById<CirclePageIndicator>(R.id.cards_viewpager_indicator).apply {

                        visibility = View.VISIBLE
                        setViewPager(root.findViewById<ViewPager>(R.id.cards_viewpager))

                    }

                    root.findViewById<ViewPager>(R.id.cards_viewpager).setPageTransformer(false, CardPageTransformer)

                } else {

                    root.findViewById<CirclePageIndicator>(R.id.cards_viewpager_indicator).visibility = View.GONE

                }

            }

            else -> throw NullPointerException()

        }

    }

}
