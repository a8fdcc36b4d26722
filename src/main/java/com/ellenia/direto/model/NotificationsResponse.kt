/*
 * Gson-mapped reply to a notifications request, holding a status, a message and a nested Data with
 * the notification list. Equality, hashing and the string form are written by hand, and the first
 * two look only at status and message.
 */
package com.ellenia.direto.model

import com.ellenia.direto.model.entity.Notification
import com.google.gson.annotations.SerializedName

class NotificationsResponse {
    @SerializedName("status")
    var status: String? = null
    @SerializedName("message")
    var message: String? = null
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("notifications")
        var notifications: List<Notification>? = null
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o is NotificationsResponse) {
            val that = o
            // Null-safe comparison: two nulls match, and a single null does not.
            if (if (status != null) status != that.status else that.status != null) return false
            return if (if (message != null) message != that.message else that.message != null) false else true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = if (status != null) status.hashCode() else 0
        result = 31 * result + if (message != null) message.hashCode() else 0
        // The data slot adds nothing, so the hash, like equals, ignores data.
        result = 31 * result
        return result
    }

    override fun toString(): String {
        return "NotificationsResponse(status=$status, message=$message, data=$data)"
    }
}
