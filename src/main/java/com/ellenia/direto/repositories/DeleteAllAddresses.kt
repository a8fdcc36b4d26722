/*
 * Task that removes every stored address by loading them all and then deleting that list.
 */
package com.ellenia.direto.repositories

class DeleteAllAddresses(private val repository: AddressRepository) : Function0<Unit> {

    override fun invoke() {
        val addresses = repository.addressDao.getAllAddresses()
        repository.addressDao.delete(addresses)
    }

}
