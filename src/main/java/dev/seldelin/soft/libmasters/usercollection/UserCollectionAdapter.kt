/*
 * Binds Post items into RecyclerView rows, each showing name, creator and up to two pictures. The
 * button label depends on the post type and the colors on premiumStatus. The list and the click
 * callback are fixed at construction, so showing new data means building a new adapter. Tapping a
 * row passes its Post to the callback.
 */
package dev.seldelin.soft.libmasters.usercollection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dev.seldelin.soft.libmasters.databinding.ItemUserCollectionBinding
import dev.seldelin.soft.libmasters.logic.data.Post
import dev.seldelin.soft.libmasters.utils.BaseViewHolder
import ws.adopt.me.pets.trade.R

class UserCollectionAdapter(
    private var list: List<Post>,
    private var callback: (Post) -> Unit
): RecyclerView.Adapter<UserCollectionAdapter.PostViewHolder>() {
    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
        return PostViewHolder(ItemUserCollectionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ))
    }

    override fun getItemCount(): Int = list.size

    inner class PostViewHolder(
        private val holderBinding: ItemUserCollectionBinding
    ): BaseViewHolder(holderBinding) {
        override fun onBind(post: Post) {
            holderBinding.apply {
                name.text = post.name
                creator.text = post.creator
                // With pictures = [a], a goes into picture and, because index 1 is missing, into
                // bigPicture as well. With [a, b], a goes into picture and b into bigPicture.
                if (post.pictures.isNotEmpty()) {
                    Glide.with(root.context).load(post.pictures[0]).into(picture)
                    Glide.with(root.context).load(post.pictures.getOrElse(1) { post.pictures[0] })
                        .into(
                            bigPicture,
                        )
                } else {
                    // A recycled holder drops the previous post's pictures.
                    Glide.with(root.context).clear(picture)
                    Glide.with(root.context).clear(bigPicture)
                }

                // Any type other than exactly "game" gets the wear label, including a value that
                // differs only in case.
                if (post.type != "game") playBtn.setText(R.string.catalog_item_wear_btn)
                else playBtn.setText(R.string.catalog_item_play_btn)

                root.setOnClickListener { callback(post) }

                // Both branches set the creator color, the button background and the button text
                // color, so a recycled holder keeps none of the previous post's styling.
                if (post.premiumStatus) {
                    creator.setTextColor(ContextCompat.getColor(root.context, R.color.blue))
                    playBtn.background = ContextCompat.getDrawable(
                        root.context,
                        R.drawable.item_btn_bg_prem
                    )
                    playBtn.setTextColor(ContextCompat.getColor(root.context, R.color.white))
                } else {
                    creator.setTextColor(ContextCompat.getColor(root.context, R.color.red))
                    playBtn.background = ContextCompat.getDrawable(root.context, R.drawable.item_btn_bg)
                    playBtn.setTextColor(ContextCompat.getColor(root.context, R.color.red))
                }
            }
        }
    }
}
