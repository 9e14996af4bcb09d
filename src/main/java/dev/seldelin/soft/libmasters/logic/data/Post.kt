package dev.seldelin.soft.libmasters.logic.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Data class that represents a post in the application.
 *
 * @property id The ID of the post.
 * @property badges A list of badges associated with the post.
 * @property creator The name of the creator of the post.
 * @property created The creation date of the post.
 * @property description The description of the post.
 * @property favorite A flag indicating whether the post is marked as a favorite (default: false).
 * @property name The name of the post.
 * @property online The number of players currently online in the post.
 * @property pictures A list of URLs for the post's thumbnails.
 * @property postRating The rating of the post (default: 0).
 * @property premiumItem An optional premium item associated with the post.
 * @property serverSize The maximum number of players allowed on the post's server.
 * @property store A list of store items associated with the post.
 * @property type The type of the post.
 * @property url The URL of the post.
 * @property visits The total number of visits to the post.
 * @property premiumStatus A flag indicating whether the post has premium status (default: false).
 */
data class Post(
    val id: Long,
    val badges: List<Badge>,
    @SerializedName("creator_name") val creator: String,
    val created: String,
    val description: String,
    var favorite: Boolean = false,
    val name: String,
    @SerializedName("players_online") val online: String,
    @SerializedName("thumbnails") val pictures: List<String>,
    var postRating: Int = 0,
    @SerializedName("pivot") val premiumItem: PremiumItem?,
    @SerializedName("max_player") var serverSize: String,
    @SerializedName("game_passes") val store: List<StoreItem>,
    val type: String,
    val url: String,
    @SerializedName("total_visits") val visits: String,
    var premiumStatus: Boolean = false
) : Serializable
