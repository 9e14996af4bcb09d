package dev.seldelin.soft.libmasters.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import dev.seldelin.soft.libmasters.logic.data.Badge
import dev.seldelin.soft.libmasters.logic.data.HelpItem
import dev.seldelin.soft.libmasters.logic.data.HelpStep
import dev.seldelin.soft.libmasters.logic.data.Post
import dev.seldelin.soft.libmasters.logic.data.StoreItem

/**
 * Holder over a view binding's root. Each holder overrides the onBind for the item type its
 * adapter hands it; the others do nothing.
 */
open class BaseViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    open fun onBind(title: String) {}

    open fun onBind(post: Post) {}

    open fun onBind(badge: Badge) {}

    open fun onBind(storeItem: StoreItem) {}

    open fun onBind(helpItem: HelpItem) {}

    open fun onBind(helpStep: HelpStep) {}
}
