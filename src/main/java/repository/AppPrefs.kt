package repository

/**
 * In-memory copy of the saved preferences: MainActivity.loadData fills it, PostFragment changes
 * and saves it ("appRate", "favStr", "postRateStr").
 */
object AppPrefs {
    var appRate: Int = 0

    /** Ids of the favourite posts. */
    var favorites: MutableList<Long> = mutableListOf()

    /** Post id -> the user's rating of that post. */
    var ratings: MutableMap<Long, Int> = mutableMapOf()
}
