package dev.seldelin.soft.libmasters.logic.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Data class representing a badge.
 *
 * @param description The description of the badge.
 * @param picture The list of URLs for the badge pictures.
 * @param winRate The win rate associated with the badge.
 * @param totalAwarded The total number of times the badge has been awarded.
 * @param pastDayAwarded The number of times the badge has been awarded in the past day.
 * @param name The name of the badge.
 */
data class Badge(
    val description: String,
    @SerializedName("thumbnails") val picture: List<String>,
    @SerializedName("win_rate") val winRate: Float,
    @SerializedName("total_awarded") val totalAwarded: String,
    @SerializedName("past_day_awarded") val pastDayAwarded: String,
    val name: String
) : Serializable
