/*
 * A navigation action from the user collection screen to the post screen that carries an optional
 * Post under the "selected_post" key. actionId is fixed, so equality and hashing depend only on
 * selectedPost.
 */
package navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import dev.seldelin.soft.libmasters.logic.data.Post
import java.io.Serializable
import ws.adopt.me.pets.trade.R

class UserCollectionToPostDirections(
    val selectedPost: Post?
) : NavDirections {
    override val actionId: Int = R.id.action_userCollectionFragment_to_postFragment

    /**
     * Builds the action with no post selected.
     */
    constructor() : this(null)

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The type check runs when the bundle is built, with Parcelable tried first and
            // Serializable second. If Post is neither, the bundle stays empty. A null selectedPost
            // is still stored as a null value under the key.
            if (Parcelable::class.java.isAssignableFrom(Post::class.java)) {
                result.putParcelable("selected_post", this.selectedPost as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Post::class.java)) {
                result.putSerializable("selected_post", this.selectedPost as Serializable?)
            }
            return result
        }

    override fun toString(): String {
        return "ActionUserCollectionFragmentToPostFragment(selectedPost=$selectedPost)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserCollectionToPostDirections) return false
        if (selectedPost != other.selectedPost) return false
        return true
    }

    override fun hashCode(): Int {
        // A null post hashes to 0, which matches equals treating two null posts as equal.
        return selectedPost?.hashCode() ?: 0
    }
}
