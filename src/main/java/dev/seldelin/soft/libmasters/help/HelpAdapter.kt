/*
 * Shows each help question as a list row with its question and description, and hands the tapped
 * item to the callback given by the owner. Rows are created from one layout binding and filled by
 * the holder's onBind, which reads the item at the bound position from the list fixed at
 * construction.
 */
package dev.seldelin.soft.libmasters.help

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dev.seldelin.soft.libmasters.databinding.ItemHelpBinding
import dev.seldelin.soft.libmasters.logic.data.HelpItem
import dev.seldelin.soft.libmasters.utils.BaseViewHolder

class HelpAdapter(
    private var list: List<HelpItem>,
    private var callback: (HelpItem) -> Unit
) : RecyclerView.Adapter<HelpAdapter.HelpViewHolder>() {

    inner class HelpViewHolder(private val holderBinding: ItemHelpBinding) :
        BaseViewHolder(holderBinding) {
        /**
         * Both the whole row and its details button call the same callback with this item, so
         * either tap leads to the same action.
         */
        override fun onBind(helpItem: HelpItem) {
            holderBinding.apply {
                name.text = helpItem.question
                text.text = helpItem.description

                root.setOnClickListener {
                    callback.invoke(helpItem)
                }

                detailsBtn.setOnClickListener {
                    callback.invoke(helpItem)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: HelpViewHolder, position: Int) = holder.onBind(list[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpViewHolder {
        val binding = ItemHelpBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HelpViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

}
