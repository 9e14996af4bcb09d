/*
 * Shows the steps of one help question as rows, each with the step's text and its drawable loaded
 * by Glide into the row's picture view. The list is fixed at construction, and each bind reads the
 * step at the bound position.
 */
package dev.seldelin.soft.libmasters.help.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dev.seldelin.soft.libmasters.databinding.ItemHelpDetailsBinding
import dev.seldelin.soft.libmasters.logic.data.HelpStep
import dev.seldelin.soft.libmasters.utils.BaseViewHolder

class HelpDetailsAdapter(
    private var list: List<HelpStep>
) : RecyclerView.Adapter<HelpDetailsAdapter.HelpStepViewHolder>() {

    inner class HelpStepViewHolder(private val holderBinding: ItemHelpDetailsBinding) :
        BaseViewHolder(holderBinding) {
        override fun onBind(helpStep: HelpStep) {
            holderBinding.apply {
                name.text = helpStep.stepName
                // The image is loaded from the step's resource id through Glide with the row's
                // context; steps built without a matching drawable carry -1 here.
                Glide.with(holderBinding.root.context)
                    .load(helpStep.imageRes)
                    .into(picture)

            }
        }
    }

    override fun onBindViewHolder(holder: HelpStepViewHolder, position: Int) = holder.onBind(list[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpStepViewHolder {
        val binding = ItemHelpDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HelpStepViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

}
