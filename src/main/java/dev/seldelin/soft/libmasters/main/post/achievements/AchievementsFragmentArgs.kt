/*
 * Carries an optional Post between navigation destinations under the key "post". toBundle and
 * toSavedStateHandle store it, and fromBundle and fromSavedStateHandle read it back; an absent key
 * yields a null post. Each method checks at run time which interface Post implements, trying
 * Parcelable before Serializable.
 */
package dev.seldelin.soft.libmasters.main.post.achievements

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import dev.seldelin.soft.libmasters.logic.data.Post
import java.io.Serializable

data class AchievementsFragmentArgs(
    val post: Post? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // If Post implements neither interface, nothing is written, and the reading side later
        // sees the key missing and returns null.
        if (Parcelable::class.java.isAssignableFrom(Post::class.java)) {
            result.putParcelable("post", this.post as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Post::class.java)) {
            result.putSerializable("post", this.post as Serializable?)
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Post::class.java)) {
            result.set("post", this.post as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Post::class.java)) {
            result.set("post", this.post as Serializable?)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AchievementsFragmentArgs {
            // Set before get so the bundle can unparcel Post with this app's classes.
            bundle.setClassLoader(AchievementsFragmentArgs::class.java.classLoader)
            val __post: Post?
            if (bundle.containsKey("post")) {
                // Reached only when the key exists, so an unsupported Post type throws only when a
                // value was stored.
                if (Parcelable::class.java.isAssignableFrom(Post::class.java) || Serializable::class.java.isAssignableFrom(Post::class.java)) {
                    // A stored null yields null, and a value of another type throws
                    // ClassCastException at this cast.
                    __post = bundle.get("post") as Post?
                } else {
                    throw UnsupportedOperationException("${Post::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __post = null
            }

            return AchievementsFragmentArgs(__post)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AchievementsFragmentArgs {
            val __post: Post?
            if (savedStateHandle.contains("post")) {
                if (Parcelable::class.java.isAssignableFrom(Post::class.java) || Serializable::class.java.isAssignableFrom(Post::class.java)) {
                    // Same cast rule as fromBundle: null stays null and a non-Post value throws.
                    __post = savedStateHandle.get<Any?>("post") as Post?
                } else {
                    throw UnsupportedOperationException("${Post::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __post = null
            }

            return AchievementsFragmentArgs(__post)
        }
    }
}
