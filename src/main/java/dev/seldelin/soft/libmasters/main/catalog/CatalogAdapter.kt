/*
 * Shows a mixed list in a RecyclerView in which each String entry becomes a title row and each
 * other entry is bound as a Post card. getItemViewType picks the row type, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts the entry and passes it to that
 * holder's onBind overload. Post rows load the first picture with Glide, style themselves by
 * premium status, type and favorite flag, and report taps through the callback. The list may hold
 * only Strings and Posts, because any other entry fails the Post cast.
 */
package dev.seldelin.soft.libmasters.main.catalog

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import dev.seldelin.soft.libmasters.databinding.ItemCatalogBinding
import dev.seldelin.soft.libmasters.databinding.ItemCatalogTitleBinding
import dev.seldelin.soft.libmasters.logic.data.Post
import dev.seldelin.soft.libmasters.utils.BaseViewHolder

import ws.adopt.me.pets.trade.R

class CatalogAdapter(
    private var list: List<Any>,
    private var callback: (Post) -> Unit
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * View type codes. getItemViewType only ever returns these two, and onCreateViewHolder builds
     * a post row for any value other than TITLE.
     */
    companion object {
        const val TITLE = 0
        const val POST = 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Uses the same String test as getItemViewType, so a TitleViewHolder always receives a
        // String and a PostViewHolder a Post.
        if (list[position] is String) {
            holder.onBind(list[position] as String)
        } else {
            holder.onBind(list[position] as Post)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The else branch also covers POST, so only TITLE needs its own case.
        val holder = when (viewType) {
            TITLE -> {
                val binding = ItemCatalogTitleBinding.inflate(inflater, parent, false)
                TitleViewHolder(binding)
            }

            else -> {
                val binding = ItemCatalogBinding.inflate(inflater, parent, false)
                PostViewHolder(binding)
            }
        }
        return holder
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // For example, ["Top", post1, post2] gives types 0, 1, 1.
        return when (list[position]) {
            is String -> TITLE
            else -> POST
        }
    }

    /**
     * Overrides only the String overload of BaseViewHolder.onBind.
     */
    inner class TitleViewHolder(private val holderBinding: ItemCatalogTitleBinding) :
        BaseViewHolder(holderBinding) {

        override fun onBind(title: String) {
            holderBinding.title.text = title
        }
    }

    inner class PostViewHolder(private val holderBinding: ItemCatalogBinding) :
        BaseViewHolder(holderBinding) {

        /**
         * Every branch sets the creator color, the button background, the button text color, the
         * button label and the favorite tint. A recycled row therefore never keeps the previous
         * post's styling.
         */
        override fun onBind(post: Post) {
            holderBinding.name.text = post.name
            holderBinding.creator.text = post.creator
            // Only the first picture is shown, and the placeholder stays up while it loads.
            if (post.pictures.isNotEmpty()) {
                Glide.with(holderBinding.root.context)
                    .load(post.pictures[0])
                    .placeholder(R.drawable.placeholder)
                    .into(holderBinding.picture)
            } else {
                // A recycled row drops the previous post's picture for the placeholder.
                Glide.with(holderBinding.root.context).clear(holderBinding.picture)
                holderBinding.picture.setImageResource(R.drawable.placeholder)
            }
            // Premium posts use the blue palette and the receive label whatever their type. Other
            // posts use the red palette and pick their label by type.
            if (post.premiumStatus) {
                holderBinding.creator.setTextColor(
                    ContextCompat.getColor(
                        holderBinding.root.context,
                        R.color.blue
                    )
                )
                holderBinding.playBtn.background = ContextCompat.getDrawable(
                    holderBinding.root.context,
                    R.drawable.item_btn_bg_prem
                )
                holderBinding.playBtn.setTextColor(
                    ContextCompat.getColor(
                        holderBinding.root.context,
                        R.color.white
                    )
                )
                holderBinding.playBtn.text = holderBinding.root.context.getString(R.string.receive)
                // A favorite gets full blue on the mark and a non-favorite gets blue_tr.
                if (post.favorite) {
                    holderBinding.favMark.imageTintList =
                        ColorStateList.valueOf(
                            ResourcesCompat.getColor(
                                holderBinding.root.context.resources,
                                R.color.blue,
                                null
                            )
                        )
                } else {
                    holderBinding.favMark.imageTintList =
                        ColorStateList.valueOf(
                            ResourcesCompat.getColor(
                                holderBinding.root.context.resources,
                                R.color.blue_tr,
                                null
                            )
                        )
                }
            } else {
                holderBinding.creator.setTextColor(
                    ContextCompat.getColor(
                        holderBinding.root.context,
                        R.color.red
                    )
                )
                holderBinding.playBtn.background = ContextCompat.getDrawable(
                    holderBinding.root.context,
                    R.drawable.item_btn_bg
                )
                holderBinding.playBtn.setTextColor(
                    ContextCompat.getColor(
                        holderBinding.root.context,
                        R.color.red
                    )
                )
                // Only the exact, case-sensitive type "game" gets the play label, and every other
                // type gets the wear label.
                if (post.type != "game") {
                    holderBinding.playBtn.setText(R.string.catalog_item_wear_btn)
                } else {
                    holderBinding.playBtn.setText(R.string.catalog_item_play_btn)
                }
                // Red marks a favorite and wine marks a non-favorite.
                if (post.favorite) {
                    holderBinding.favMark.imageTintList =
                        ColorStateList.valueOf(
                            ResourcesCompat.getColor(
                                holderBinding.root.context.resources,
                                R.color.red,
                                null
                            )
                        )
                } else {
                    holderBinding.favMark.imageTintList =
                        ColorStateList.valueOf(
                            ResourcesCompat.getColor(
                                holderBinding.root.context.resources,
                                R.color.wine,
                                null
                            )
                        )
                }
            }
            // The listener is replaced on each bind and captures this post, so a recycled row
            // reports the post it now shows.
            holderBinding.root.setOnClickListener { handleClick(post, it) }
        }

        /**
         * Forwards the post to the callback passed to the adapter's constructor.
         */
        private fun handleClick(post: Post, view: View) {
            callback(post)
        }
    }
}
