/*
 * Supplies a fragment's argument Bundle as a function, throwing IllegalStateException when the
 * fragment has no arguments.
 */
package dev.seldelin.soft.libmasters.main.post

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
