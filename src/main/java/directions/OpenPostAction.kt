package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import dev.seldelin.soft.libmasters.logic.data.Post
import ws.adopt.me.pets.trade.R

/**
 * Catalog -> post. Post is Serializable; the post travels under "selected_post", as
 * PostFragmentArgs reads it. Equality depends only on selectedPost.
 */
data class OpenPostAction(val selectedPost: Post?) : NavDirections {
    override val actionId: Int
        get() = R.id.action_catalogFragment_to_postFragment

    override val arguments: Bundle
        get() = Bundle().apply { putSerializable("selected_post", selectedPost) }
}
