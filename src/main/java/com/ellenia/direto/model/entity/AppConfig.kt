/*
 * Holds the app configuration record with its minimum app version string.
 */
package com.ellenia.direto.model.entity

import com.google.gson.annotations.SerializedName

data class AppConfig(
    var id: Long = 0,
    @SerializedName("min_app_version")
    var minAppVersion: String = ""
)
