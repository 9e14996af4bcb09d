package repository

import androidx.lifecycle.MutableLiveData
import dev.seldelin.soft.libmasters.logic.data.Post

/**
 * Posts loaded by network.DataRequest. posts and collection hold the same list, so a change to a
 * post (premiumStatus, favorite) shows in both.
 */
object PostRepository {
    val posts = MutableLiveData<List<Post>>()

    val collection = MutableLiveData<List<Post>>()

    /** Short error text (status code or error type) for MainActivity's snackbar. */
    val errorMessage = MutableLiveData<String>()
}
