package dev.seldelin.soft.libmasters.logic.data

import java.io.Serializable

/**
 * Data class representing a step in a help item.
 * @param stepName The name or description of the step.
 * @param imageRes The resource ID of the image associated with the step.
 */
data class HelpStep(
    val stepName: String,
    val imageRes: Int
) : Serializable
