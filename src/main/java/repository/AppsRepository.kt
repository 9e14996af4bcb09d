package repository

import androidx.lifecycle.MutableLiveData
import dev.seldelin.soft.libmasters.logic.data.App

/**
 * Recommended apps loaded by network.AppsRequest.
 */
object AppsRepository {
    val appsLiveData = MutableLiveData<List<App>>()
}
