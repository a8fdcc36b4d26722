package com.ellenia.direto.interfaces.presenters

/**
 * The discounts of the review screen: loyalty, member-get-member and voucher, each applied to or
 * removed from the store's cart. A removal runs its callback once the cart no longer has it.
 */
interface ReviewOrderPresenterInterface {
    fun addLoyalty(storeId: Long)

    fun onRemoveAppliedLoyaltyProgram(storeId: Long, callback: () -> Unit = OnRemoveAppliedLoyaltyProgram)

    fun addMemberGetMember(storeId: Long)

    fun onRemoveAppliedMemberGetMember(storeId: Long, callback: () -> Unit = OnRemoveAppliedMemberGetMember)

    fun onRemoveAppliedVoucher(storeId: Long, callback: () -> Unit = OnRemoveAppliedVoucher)

    fun onValidateVoucherCode(storeId: Long, code: String, subtotal: String)
}
