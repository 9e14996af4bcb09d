package dev.seldelin.soft.libmasters.logic.data

import com.google.gson.annotations.SerializedName

/**
 * Data class representing a response from an API endpoint that fetches a list of posts.
 *
 * @property posts The list of posts received in the response.
 */
data class ResponsePosts(
    @SerializedName("data") val posts: List<Post>
)
