package dev.seldelin.soft.libmasters.main.post

import android.os.Bundle
import androidx.navigation.NavDirections
import dev.seldelin.soft.libmasters.logic.data.Post
import ws.adopt.me.pets.trade.R

/**
 * Actions from the post screen to its full achievement and purchase lists. Both carry the post
 * under "post", the key AchievementsFragmentArgs and PurchasesFragmentArgs read.
 */
class PostFragmentDirections private constructor() {
    private data class PostAction(override val actionId: Int, val post: Post?) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply { putSerializable("post", post) }
    }

    companion object {
        fun achievementsNavAction(post: Post?): NavDirections =
            PostAction(R.id.action_postFragment_to_achievementsFragment, post)

        fun purchasesNavAction(post: Post?): NavDirections =
            PostAction(R.id.action_postFragment_to_purchasesFragment, post)
    }
}
