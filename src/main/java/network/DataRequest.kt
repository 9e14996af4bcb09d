package network

import app.billing.subs.CacheHolder
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.Gson
import dev.seldelin.soft.libmasters.logic.data.ResponsePosts
import repository.AppPrefs
import repository.PostRepository
import java.nio.charset.Charset

/**
 * GET request for the posts JSON ({"data": [...]}). Saved favourites, ratings and the premium
 * state are applied to each post before the list goes to PostRepository; a failure reaches
 * PostRepository.errorMessage as the HTTP status code, or the error's type when there is none.
 */
class DataRequest(url: String) : Request<ResponsePosts>(
    Request.Method.GET, url,
    Response.ErrorListener { error ->
        PostRepository.errorMessage.value =
            error.networkResponse?.statusCode?.toString() ?: error.javaClass.simpleName
    }
) {
    // Runs on Volley's network thread.
    override fun parseNetworkResponse(response: NetworkResponse): Response<ResponsePosts> {
        return try {
            val json = String(
                response.data,
                Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8"))
            )
            val result = Gson().fromJson(json, ResponsePosts::class.java)
            // A body without "data" counts as a parse error.
            if (result?.posts == null) Response.error(ParseError())
            else Response.success(result, HttpHeaderParser.parseCacheHeaders(response))
        } catch (e: Exception) {
            Response.error(ParseError(e))
        }
    }

    // Runs on the main thread.
    override fun deliverResponse(response: ResponsePosts) {
        val subscribed = CacheHolder.cachedFlag == true
        response.posts.forEach { post ->
            post.favorite = AppPrefs.favorites.contains(post.id)
            post.postRating = AppPrefs.ratings[post.id] ?: 0
            post.premiumStatus = post.premiumItem?.premium == 1 && !subscribed
        }
        PostRepository.posts.value = response.posts
        PostRepository.collection.value = response.posts
    }
}
