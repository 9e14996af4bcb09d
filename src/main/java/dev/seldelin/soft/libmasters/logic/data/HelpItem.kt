package dev.seldelin.soft.libmasters.logic.data

import java.io.Serializable

/**
 * Data class representing a help item.
 * @param question The question or title of the help item.
 * @param description The description or answer of the help item.
 * @param steps The list of steps associated with the help item.
 */
data class HelpItem(
    val question: String,
    val description: String,
    val steps: List<HelpStep>
) : Serializable
