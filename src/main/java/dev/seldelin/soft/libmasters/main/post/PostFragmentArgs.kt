/*
 * Carries an optional selected Post between navigation destinations under the key "selected_post".
 * toBundle and toSavedStateHandle write the post, and fromBundle and fromSavedStateHandle read it
 * back; an absent key gives a null post rather than an error. Each method checks at run time which
 * interface Post implements and tries Parcelable before Serializable.
 */
package dev.seldelin.soft.libmasters.main.post

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import dev.seldelin.soft.libmasters.logic.data.Post
import java.io.Serializable

data class PostFragmentArgs(
    val selectedPost: Post? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // If Post implements neither interface, nothing is written and the key stays absent, which
        // fromBundle later reads as a null post.
        if (Parcelable::class.java.isAssignableFrom(Post::class.java)) {
            result.putParcelable("selected_post", this.selectedPost as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Post::class.java)) {
            result.putSerializable("selected_post", this.selectedPost as Serializable?)
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Post::class.java)) {
            result.set("selected_post", this.selectedPost as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Post::class.java)) {
            result.set("selected_post", this.selectedPost as Serializable?)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PostFragmentArgs {
            // Set before get so the bundle can unparcel Post with this app's classes.
            bundle.setClassLoader(PostFragmentArgs::class.java.classLoader)
            val __selectedPost: Post?
            if (bundle.containsKey("selected_post")) {
                // This check only runs when the key is present, so an unsupported Post type fails
                // only if a value was actually stored.
                if (Parcelable::class.java.isAssignableFrom(Post::class.java) || Serializable::class.java.isAssignableFrom(Post::class.java)) {
                    // A stored null comes back as null, while a value of any other type fails the
                    // cast with ClassCastException.
                    __selectedPost = bundle.get("selected_post") as Post?
                } else {
                    throw UnsupportedOperationException("${Post::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __selectedPost = null
            }

            return PostFragmentArgs(__selectedPost)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PostFragmentArgs {
            val __selectedPost: Post?
            if (savedStateHandle.contains("selected_post")) {
                if (Parcelable::class.java.isAssignableFrom(Post::class.java) || Serializable::class.java.isAssignableFrom(Post::class.java)) {
                    // Same cast rule as fromBundle: null stays null and a non-Post value throws.
                    __selectedPost = savedStateHandle.get<Any?>("selected_post") as Post?
                } else {
                    throw UnsupportedOperationException("${Post::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __selectedPost = null
            }

            return PostFragmentArgs(__selectedPost)
        }
    }
}
