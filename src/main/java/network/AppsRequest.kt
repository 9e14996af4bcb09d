/*
 * Fetches the recommended-apps list with Volley. parseNetworkResponse first turns the body into a
 * List<App> with Gson on the network thread, and deliverResponse then publishes that list through
 * AppsRepository.appsLiveData.
 */
package network

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dev.seldelin.soft.libmasters.logic.data.App
import repository.AppsRepository
import java.nio.charset.Charset

/**
 * GET request for the recommended apps (a JSON array of App) -> AppsRepository.appsLiveData. A
 * failure leaves the list unset, so the screen stays empty.
 */
class AppsRequest(url: String) : Request<List<App>>(Request.Method.GET, url, null) {
    override fun parseNetworkResponse(response: NetworkResponse): Response<List<App>> {
        return try {
            // The charset comes from the Content-Type header, or UTF-8 when the header names none.
            val json = String(
                response.data,
                Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8"))
            )
            // The anonymous TypeToken keeps App as the element type at run time; without it Gson
            // would build untyped maps.
            val apps: List<App>? = Gson().fromJson(json, object : TypeToken<List<App>>() {}.type)
            // Gson returns null for an empty body or a literal null, and that is treated as a
            // parse error.
            if (apps == null) Response.error(ParseError())
            else Response.success(apps, HttpHeaderParser.parseCacheHeaders(response))
        } catch (e: Exception) {
            Response.error(ParseError(e))
        }
    }

    override fun deliverResponse(response: List<App>) {
        // Volley delivers on the main thread, where LiveData.value may be set.
        AppsRepository.appsLiveData.value = response
    }
}
