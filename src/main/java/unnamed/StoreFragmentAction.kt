package unnamed

import com.ellenia.direto.fragments.StoreFragment
import com.ellenia.direto.fragments.StoreFragmentHideNavigationAboutUs1
import com.ellenia.direto.fragments.StoreFragmentWhenOptionsMenuIsCreated1

/**
 * Runs one of four fixed view changes chosen by id. Any other id throws NullPointerException.
 */
class StoreFragmentAction(
        val id: Int
) : (StoreFragment)->Unit {
    override fun invoke(view: StoreFragment) {
        when (this.id) {
            0 -> view.showNavigationAboutUs()
            1 -> {
                // The flag is cleared before the menu update is pushed, so that update already
                // sees the new state.
                view.mShowAboutUs = false
                view.menuSubject.subscribe(StoreFragmentWhenOptionsMenuIsCreated1(StoreFragmentHideNavigationAboutUs1))
            }
            2 -> view.setPromotionVisible(true)
            3 -> view.setPromotionVisible(false)
            else -> throw NullPointerException()
        }
    }

    companion object {
        val refreshAboutUsMenu = StoreFragmentAction(0)
        val hideAboutUs = StoreFragmentAction(1)
        /**
         * The names say About Us, but ids 2 and 3 set promotion visibility.
         */
        val showAboutUsControls = StoreFragmentAction(2)
        val hideAboutUsControls = StoreFragmentAction(3)
    }
}
