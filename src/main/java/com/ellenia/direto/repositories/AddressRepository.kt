/*
 * Keeps addresses per store: observes the selected one, deletes all, and saves an address stamped
 * with the current time and store id. The saved address is also attached to the store's cart when
 * one exists. Writes run through the BackgroundExecutor, which is handed the caller's callback.
 */
package com.ellenia.direto.repositories

import android.arch.lifecycle.LiveData
import com.ellenia.direto.model.dao.AddressDao
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.utils.BackgroundExecutor

class AddressRepository constructor(
        val addressDao: AddressDao,
        val cartRepository: CartRepository,
        val executor: BackgroundExecutor) {

    fun observeAddress(storeId: Long): LiveData<Address?> = addressDao.observeSelectedAddress(storeId)

    fun deleteAll(onDeleted: ((Unit) -> Unit)?) = executor.execute(DeleteAllAddresses(this), onDeleted)

    fun saveAddressWithTimestamp(address: Address, storeId: Long, onSaved: (Address) -> Unit) {
        // store timestamp and storeId in address
        val updatedAddress = address.copy(
                timestamp = System.currentTimeMillis(),
                selectedAtStore = storeId
        )
        executor.execute({
            cartRepository.ensureCartExists(storeId) {
                // attach address to cart
                val cart = it?.cart
                // If ensureCartExists yields no cart, only the address itself is inserted.
                if (cart != null) {
                    cart.address = updatedAddress
                    cartRepository.save(cart)
                }
            }
            // persist
            addressDao.insertAll(updatedAddress)
            updatedAddress
        }, onSaved)
    }
}
