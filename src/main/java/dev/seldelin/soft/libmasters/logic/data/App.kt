package dev.seldelin.soft.libmasters.logic.data

import com.google.gson.annotations.SerializedName

/**
 * Data class representing an application.
 * @param title The title of the application.
 * @param imageUrl The URL of the application's image.
 * @param url The URL of the application.
 */
data class App(
    @SerializedName("name") val title: String,
    @SerializedName("img") val imageUrl: String?,
    @SerializedName("url") val url: String
)
