/*
 * Holds one notification read from JSON by Gson, with its read state, a preformatted creation time
 * and an optional web view address. It is not Parcelable.
 */
package com.ellenia.direto.model.entity

import com.google.gson.annotations.SerializedName

data class Notification(
    @SerializedName("id")
    val id: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("body")
    val body: String?,

    @SerializedName("is_read")
    val isRead: Boolean?,

    @SerializedName("formatted_created")
    val formattedCreated: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("webview_url")
    val webviewUrl: String?
) {
    fun displayTitle(): String? = title
}
