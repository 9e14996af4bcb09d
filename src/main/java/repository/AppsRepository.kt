package repository

import androidx.lifecycle.MutableLiveData
import dev.seldelin.soft.libmasters.logic.data.App

/**
 * Recommended apps loaded by i.h_2.
 */
object AppsRepository {
    val appsLiveData = MutableLiveData<List<App>>()
}
