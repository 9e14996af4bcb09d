/*
 * Holds one store entry whose picture list is read from the JSON field thumbnails.
 */
package dev.seldelin.soft.libmasters.logic.data

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class StoreItem(
    @SerializedName("thumbnails")
    val picture: List<String>,
    val name: String,
    val price: String,
) : Serializable
