/*
 * Adds an addresses section to the profile list once and marks the chosen address. The rows go
 * right after the last INFO row: an optional title, one row per address, then an empty add-address
 * row. All of them are wired to the fragment's select and add callbacks.
 */
package com.ellenia.direto.presenters

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.adapters.ProfileAdapter.ProfileAddress
import com.ellenia.direto.adapters.ProfileAdapter.ProfileItems
import com.ellenia.direto.adapters.ProfileAdapter.Sections
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.UserAddressesResponse

class AddressesLoaded(val userAddressesResponse: UserAddressesResponse, val address: Address?) : (ProfileFragment) -> Unit {

    override fun invoke(target: ProfileFragment) {
        val data = userAddressesResponse.data
        // A null data payload leaves addresses null. The section then gets only the add-address
        // row, with no title or address rows.
        val addresses = if (data != null) data.addresses() else null

        target.adapter?.apply {
            val onAddressClick = target.selectAddress
            val onAddAddressClick = target.onAddAddressClick
            // Stays -1 when no INFO row exists, so the insert position becomes 0, the top of the
            // list.
            var indexOfInfoSection = -1
            var hasAddressesSection = false
            items.forEachIndexed { index, item ->
                if (item.section == Sections.INFO) {
                    indexOfInfoSection = index
                }
                if (item.section == Sections.ADDRESSES) {
                    hasAddressesSection = true
                }
            }

            // When an ADDRESSES row already exists nothing is inserted, so repeated calls do not
            // duplicate the section. The refresh and selection below still run.
            if (!hasAddressesSection) {
                // Example: INFO rows at 0 and 1 give pos 2. With addresses a and b, the rows end
                // up as title, a, b, add-address, starting at index 2.
                val pos = indexOfInfoSection + 1
                items.add(pos,
                        ProfileItems(Sections.ADDRESSES, itemType, null, null,
                                ProfileAddress(null, onAddressClick, onAddAddressClick)))
                runWhenNotComputingLayout { notifyItemInserted(pos) }

                if (addresses != null) {
                    // inserted in reverse at the same position so they end up in list order
                    addresses.reversed().forEach { it ->
                        items.add(pos,
                                ProfileItems(Sections.ADDRESSES, itemType, null, null,
                                        ProfileAddress(it, onAddressClick, onAddAddressClick)))
                        runWhenNotComputingLayout { notifyItemInserted(pos) }
                    }

                    items.add(pos,
                            ProfileItems(Sections.SECTION_TITLE, itemType,
                                    fragment.getString(R.string.addresses_section_title)))
                    runWhenNotComputingLayout { notifyItemInserted(pos) }
                }
            }
        }

        target.adapter?.apply {
            runWhenNotComputingLayout { notifyDataSetChanged() }
        }

        target.markAddressSelected(address)
    }
}
