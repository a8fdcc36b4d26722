package unnamed

import com.ellenia.direto.fragments.ItemOptionsFragment

class ItemOptionsAction2(private val kind: Int): (ItemOptionsFragment) -> Unit {

    /**
     * Kind 0 shows the primary button, kind 1 the secondary; any other kind throws.
     */
    override fun invoke(o: ItemOptionsFragment) {

        when(kind) {
            0 -> o.showPrimaryButton()
            1 -> o.showSecondaryButton()
            else -> throw NullPointerException()
        }

    }

    companion object {
        val showPrimary = ItemOptionsAction2(0)
        val showSecondary = ItemOptionsAction2(1)
    }

}
