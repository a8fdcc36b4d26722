/*
 * Adds three MORE-section rows to the profile adapter if the adapter exists: change password,
 * promotional emails and logout, from top to bottom. Each row is inserted at the same index, so
 * later inserts push earlier ones down. Each insert is followed by an item-inserted notice that
 * runs once layout is not being computed.
 */
package com.ellenia.direto.presenters

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.adapters.ProfileAdapter.ProfileItems
import com.ellenia.direto.adapters.ProfileAdapter.Sections
import com.ellenia.direto.fragments.ProfileFragment
import kotlin.jvm.internal.Ref
import unnamed.ProfileAction

object LoadOptions : Function1<ProfileFragment, Unit> {
    override fun invoke(p1: ProfileFragment) {
        p1.adapter?.apply {
            var index: Int = 0
            val imageRes = Ref.IntRef()
            // Starting at -1 makes the insert index 0 when no INFO, ADDRESSES or CREDITCARDS item
            // comes before the first MORE item.
            imageRes.element = -1
            // the MORE items go right after the last INFO, ADDRESSES or CREDITCARDS item
            for (item in items) {
                if (item.section == Sections.INFO || item.section == Sections.ADDRESSES || item.section == Sections.CREDITCARDS) imageRes.element = index
                if (item.section == Sections.MORE) break
                index++
            }
            // Example: for INFO, ADDRESSES, ADDRESSES, MORE, the loop leaves 2, so the rows go in
            // at index 3.
            imageRes.element++
            items.add(imageRes.element, ProfileItems(Sections.MORE, itemType, fragment.getString(R.string.logout).capitalize(), onClick = fragment.logout))
            runWhenNotComputingLayout { notifyItemInserted(imageRes.element) }
            items.add(imageRes.element, ProfileItems(Sections.MORE, itemType, fragment.getString(R.string.promotional_emails).capitalize(), onClick = ProfileAction(1, fragment)))
            runWhenNotComputingLayout { notifyItemInserted(imageRes.element) }
            items.add(imageRes.element, ProfileItems(Sections.MORE, itemType, fragment.getString(R.string.change_password).capitalize(), onClick = ProfileAction(2, fragment)))
            runWhenNotComputingLayout { notifyItemInserted(imageRes.element) }
        }
    }
}
