/*
 * Holds the message chosen from a menu adapter entry, shows its formatted date as title and its
 * text as subtitle, and saves it as read on request. markAsRead works only after bindMessage has
 * stored a message.
 */
package com.ellenia.direto.viewmodel

import android.arch.lifecycle.MutableLiveData
import com.ellenia.direto.adapters.MenuAdapter
import com.ellenia.direto.model.UserMessage
import com.ellenia.direto.repositories.UserMessageRepository

class UserMessageViewModel : BaseViewModel()  {
    val titleLiveData = MutableLiveData<String>()
    val subtitleLiveData = MutableLiveData<String>()

    private val userMessageRepository by lazy { UserMessageRepository() }

    private var selectedMessage: UserMessage? = null

    /**
     * A null entry or message clears the selection and posts null title and subtitle.
     */
    fun bindMessage(message: MenuAdapter.AdapterUserMessage?) {
        selectedMessage = message?.userMessage
        titleLiveData.value = message?.userMessage?.formattedDate
        subtitleLiveData.value = message?.userMessage?.message
    }

    /**
     * Does nothing when no message is bound.
     */
    fun markAsRead() {
        selectedMessage?.let {
            it.read = true
            userMessageRepository.saveUserMessage(it)
        }
    }
}
