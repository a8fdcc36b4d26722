/*
 * Fetches the current user message for the configured brand and store, then merges it with the
 * stored copy. The stored copy's read flag takes priority. The request runs on the io scheduler
 * and is delivered on the main thread. The returned MediatorLiveData starts empty and gets its
 * value once the message arrives and the database row for its id emits.
 */
package com.ellenia.direto.repositories

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData

import com.ellenia.direto.api.UserMessagesApi
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.helpers.NetworkHelper
import com.ellenia.direto.model.UserMessage
import com.ellenia.direto.model.dao.UserMessageDao
import com.ellenia.direto.utils.AppSettings

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class UserMessageRepository {
    /**
     * Resolved on first use, so building the repository does not touch the database.
     */
    private val userMessageDao: UserMessageDao by lazy {
        DeliveryApplication.getInstance().database.userMessageDao
    }

    private val userMessagesApi: UserMessagesApi by lazy {
        NetworkHelper.createService(UserMessagesApi::class.java)
    }

    fun getUserMessage(): LiveData<UserMessage> {
        val mediatorLiveData = MediatorLiveData<UserMessage>()

        // Every database emission for the id copies the read flag onto the fetched message and
        // posts it again. The remote text is kept, and the local read state wins. A message
        // without an id is never posted.
        fun saveAndPostMessage(userMessage: UserMessage) {
            userMessage.id?.let { id ->
                mediatorLiveData.addSource(userMessageDao.loadMessageById(id)) { dbVersion ->
                    if (dbVersion != null) {
                        userMessage.read = dbVersion.read
                    }
                    mediatorLiveData.postValue(userMessage)
                }
            }
        }

        val storeEncoded = AppSettings.current().storeEncoded

        // Without a stored encoded store no request is made, and the returned LiveData never
        // receives a value.
        if (storeEncoded != null) {
            userMessagesApi.findUserMessage(
                AppSettings.current().brandEncoded, storeEncoded
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val data = it.data
                    if (data != null) {
                        saveAndPostMessage(data)
                    }
                }, { it.printStackTrace() })
        }
        // Returned right away; the value is filled in later on the main-thread callback.
        return mediatorLiveData
    }

    fun saveUserMessage(userMessage: UserMessage) {
        doAsync({
            userMessageDao.insert(userMessage)
        })
    }
}
