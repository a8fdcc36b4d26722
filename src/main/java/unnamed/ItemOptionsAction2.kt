package unnamed

import com.ellenia.direto.fragments.ItemOptionsFragment

class ItemOptionsAction2(private val kind: Int): (ItemOptionsFragment) -> Unit {

    /**
     * Kind 0 makes the finish (primary) button usable, kind 1 blocks it; any other kind throws.
     * Nothing constructs this class; the fragment has no other primary/secondary button.
     */
    override fun invoke(o: ItemOptionsFragment) {

        when(kind) {
            0 -> o.setFinishButtonClickable(true)
            1 -> o.setFinishButtonClickable(false)
            else -> throw NullPointerException()
        }

    }

    companion object {
        val showPrimary = ItemOptionsAction2(0)
        val showSecondary = ItemOptionsAction2(1)
    }

}
