/*
 * Holds the optional post passed to the purchases screen and converts it to and from a Bundle or a
 * SavedStateHandle under the "post" key. When writing, Parcelable is tried first and Serializable
 * second. When reading, it only checks that Post is one of these before casting. A missing key
 * gives a null post. If Post were neither, writes would store nothing and reads of a present key
 * would throw.
 */
package dev.seldelin.soft.libmasters.main.post.purchases

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import dev.seldelin.soft.libmasters.logic.data.Post

import java.io.Serializable

data class PurchasesFragmentArgs(val post: Post? = null) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the Post class, not on the value, so a null post is still written
        // under the key as a null entry.
        if (Parcelable::class.java.isAssignableFrom(Post::class.java)) {
            result.putParcelable("post", post as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Post::class.java)) {
            result.putSerializable("post", post as Serializable?)
        }
        return result
    }

    /**
     * Uses the same type rule as toBundle, so both forms hold the key in the same cases.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Post::class.java)) {
            result.set("post", post as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Post::class.java)) {
            result.set("post", post as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PurchasesFragmentArgs {
            // Setting this class loader lets bundle.get recreate a Parcelable Post.
            bundle.setClassLoader(PurchasesFragmentArgs::class.java.getClassLoader())
            val __post: Post?
            if (bundle.containsKey("post")) {
                if (Parcelable::class.java.isAssignableFrom(Post::class.java) ||
                    Serializable::class.java.isAssignableFrom(Post::class.java)) {
                    // The cast to Post? lets a stored null through, so fromBundle(toBundle())
                    // keeps a null post.
                    __post = bundle.get("post") as Post?
                } else {
                    throw UnsupportedOperationException(Post::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key is treated like the default constructor argument.
                __post = null
            }
            return PurchasesFragmentArgs(__post)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PurchasesFragmentArgs {
            val __post: Post?
            if (savedStateHandle.contains("post")) {
                if (Parcelable::class.java.isAssignableFrom(Post::class.java) ||
                    Serializable::class.java.isAssignableFrom(Post::class.java)) {
                    // Mirrors fromBundle. No class loader is needed because the handle holds the
                    // object it was given.
                    __post = savedStateHandle.get<Post?>("post")
                } else {
                    throw UnsupportedOperationException(Post::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __post = null
            }
            return PurchasesFragmentArgs(__post)
        }
    }
}
