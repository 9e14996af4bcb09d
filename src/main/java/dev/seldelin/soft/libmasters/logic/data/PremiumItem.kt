package dev.seldelin.soft.libmasters.logic.data

import java.io.Serializable

/**
 * Data class representing a premium item.
 *
 * @property premium The value indicating the premium status of the item.
 */
data class PremiumItem(
    val premium: Int
) : Serializable
