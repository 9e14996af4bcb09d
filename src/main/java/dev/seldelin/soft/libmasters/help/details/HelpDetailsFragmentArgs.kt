/*
 * Carries the optional help question between screens as one argument under the key help_question,
 * converting it to and from a Bundle or a SavedStateHandle. Whether the item is stored as
 * Parcelable or Serializable is chosen from HelpItem's class, not from the instance, so every call
 * takes the same branch. Reading it back returns null when the key is absent.
 */
package dev.seldelin.soft.libmasters.help.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import dev.seldelin.soft.libmasters.logic.data.HelpItem
import java.io.Serializable

data class HelpDetailsFragmentArgs(
    val helpQuestion: HelpItem? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first; if HelpItem implemented neither interface, the bundle would
        // come back empty and fromBundle would later yield null.
        if (Parcelable::class.java.isAssignableFrom(HelpItem::class.java)) {
            result.putParcelable("help_question", this.helpQuestion as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HelpItem::class.java)) {
            result.putSerializable("help_question", this.helpQuestion as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(HelpItem::class.java)) {
            result.set("help_question", this.helpQuestion as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HelpItem::class.java)) {
            result.set("help_question", this.helpQuestion as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HelpDetailsFragmentArgs {
            // Setting the class loader lets the bundle find HelpItem's class when the stored item
            // is read back.
            bundle.classLoader = HelpDetailsFragmentArgs::class.java.classLoader
            val __helpQuestion : HelpItem? 
            if (bundle.containsKey("help_question")) {
                // A present key with a type that is neither Parcelable nor Serializable throws
                // UnsupportedOperationException instead of returning null.
                if (Parcelable::class.java.isAssignableFrom(HelpItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(HelpItem::class.java)) {
                    __helpQuestion = bundle.get("help_question") as HelpItem?
                } else {
                    throw UnsupportedOperationException(HelpItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __helpQuestion = null
            }
            return HelpDetailsFragmentArgs(__helpQuestion)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HelpDetailsFragmentArgs {
            // Reading mirrors fromBundle: an absent key gives null, and a stored null also comes
            // back as null.
            val __helpQuestion : HelpItem? 
            if (savedStateHandle.contains("help_question")) {
                if (Parcelable::class.java.isAssignableFrom(HelpItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(HelpItem::class.java)) {
                    __helpQuestion = savedStateHandle.get<HelpItem?>("help_question")
                } else {
                    throw UnsupportedOperationException(HelpItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __helpQuestion = null
            }
            return HelpDetailsFragmentArgs(__helpQuestion)
        }
    }
}
