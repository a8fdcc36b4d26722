/*
 * Feeds a RecyclerView with profile rows, each a ProfileItems entry in the items list.
 * getItemViewType turns an entry's section into its Sections.value, onCreateViewHolder inflates
 * the layout and holder matching that number, and onBindViewHolder hands the entry at the same
 * position to that holder. The adapter only reads items, so whoever changes the list must then
 * call a notify method, which the small callback classes in this package wrap. The nested value
 * classes carry each row's data along with the lambdas a holder calls on edits, selection or
 * removal.
 */
package com.ellenia.direto.adapters

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.holders.AddressesViewHolder
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.ProfileMoreViewHolder
import com.ellenia.direto.holders.ProfileSectionHeaderViewHolder
import com.ellenia.direto.holders.UserCardsViewHolder
import com.ellenia.direto.holders.profile.UserInfoViewHolder
import com.ellenia.direto.interfaces.TestableAdapter
import com.ellenia.direto.model.Card
import com.ellenia.direto.model.entity.Address

class ProfileAdapter(val fragment: ProfileFragment, private var recyclerView: RecyclerView): DeliveryAdapter(), TestableAdapter {
    /**
     * Always the constructor's recyclerView.
     */
    override fun getRecyclerView(): RecyclerView? = recyclerView

    enum class UserInfoTypes {
        NAME,
        DOCUMENT,
        PHONE,
        EMAIL
    }

    /**
     * value is mutable so an edited field can be stored back on the same object, onChanged
     * receives the whole UserInfoValues, and editable defaults to true.
     */
    class UserInfoValues(val type: UserInfoTypes, var value: String?, val onChanged: (UserInfoValues) -> Unit, val editable: Boolean = true)
    /**
     * selected defaults to false and is mutable, so a row's selection state can change after the
     * item is built.
     */
    class ProfileAddress(@JvmField val address: Address?, val onAddressSelected: (address: Address) -> Unit, val onRemoved: () -> Unit, var selected: Boolean = false)
    class ProfileCard(@JvmField val card: Card?, @JvmField val onCardSelected: (Card?) -> Unit)

    /**
     * Each value doubles as a RecyclerView view type, so every value needs a matching branch in
     * onCreateViewHolder; SECTION_TITLE is 0 and MORE is 4.
     */
    enum class Sections(val value: Int) {
        SECTION_TITLE(0),
        INFO(1),
        ADDRESSES(2),
        CREDITCARDS(3),
        MORE(4)
    }

    /**
     * One type serves every row kind, and all payloads default to null, so a row built for one
     * section leaves the other payloads null.
     */
    class ProfileItems(val section: Sections, index: Int, val sectionTitle: String? = null, val userInfo: UserInfoValues? = null, val address: ProfileAddress? = null, val card: ProfileCard? = null, val onClick: (() -> Unit)? = null, var text: String? = null) {
        /**
         * Exposes the same address and card references as the constructor properties, but as plain
         * Java fields.
         */
        @JvmField val profileAddress: ProfileAddress? = address
        @JvmField val profileCard: ProfileCard? = card

        // The index is not kept
        fun setIndex(value: Int) {
        }
    }

    /**
     * A position in this list is the adapter position, and every lookup indexes it directly, so a
     * stale position throws IndexOutOfBoundsException.
     */
    val items = arrayListOf<ProfileItems>()

    var itemType: Int = 0

    /**
     * The ProfileItems type argument is unchecked at runtime, so each holder made by
     * onCreateViewHolder must be able to bind a ProfileItems.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<ProfileItems>).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // For example, an entry in Sections.ADDRESSES gives view type 2, which inflates
        // item_addresses into an AddressesViewHolder.
        val holder: BaseViewHolder<*> = when (viewType) {
            Sections.SECTION_TITLE.value -> {
                val v: View = LayoutInflater.from(parent.context).inflate(R.layout.profile_section_header, parent, false)
                ProfileSectionHeaderViewHolder(v)
            }
            Sections.INFO.value -> {
                val v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_user_info, parent, false)
                UserInfoViewHolder(v)
            }
            Sections.ADDRESSES.value -> {
                val v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_addresses, parent, false)
                AddressesViewHolder(v)
            }
            Sections.CREDITCARDS.value -> {
                val v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_user_card, parent, false)
                UserCardsViewHolder(v)
            }
            Sections.MORE.value -> {
                val v: View = LayoutInflater.from(parent.context).inflate(R.layout.profile_options, parent, false)
                ProfileMoreViewHolder(v)
            }
            else -> {
                // Any view type not listed above falls back to the user info layout and holder.
                val v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_user_info, parent, false)
                UserInfoViewHolder(v)
            }
        }

        return holder
    }

    /**
     * Returns the entry's Sections.value, for example 4 for MORE, which onCreateViewHolder maps
     * back to ProfileMoreViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val value = items[position].section.value

        return value
    }

    override fun getItemCount(): Int = items.size
}
