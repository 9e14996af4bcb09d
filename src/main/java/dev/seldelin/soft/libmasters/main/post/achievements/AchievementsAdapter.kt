/*
 * Lists badges in a RecyclerView using one of two row layouts, chosen once for the whole adapter
 * by usePostItem. getItemViewType returns the same type for every position, so onCreateViewHolder
 * builds only one kind of holder, and onBindViewHolder hands each Badge to that holder's onBind.
 * Both holders show the badge name, its first picture, the scaled win rate, and shortened counts
 * for yesterday and for all time. The post holder also colors those three figures blue when
 * premium is set and red otherwise.
 */
package dev.seldelin.soft.libmasters.main.post.achievements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import dev.seldelin.soft.libmasters.databinding.ItemAchievementsBinding
import dev.seldelin.soft.libmasters.databinding.ItemPostAchievementsBinding
import dev.seldelin.soft.libmasters.logic.data.Badge
import dev.seldelin.soft.libmasters.utils.BaseViewHolder
import com.bumptech.glide.Glide
import ws.adopt.me.pets.trade.R

class AchievementsAdapter(private val usePostItem: Boolean,
                          private var list: List<Badge>,
                          private val premium: Boolean = false): RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        /**
         * View type values returned by getItemViewType and checked in onCreateViewHolder.
         */
        const val STANDALONE = 0
        const val POST = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder: BaseViewHolder

        // Any view type other than STANDALONE falls through to the post layout.
        if (viewType == STANDALONE) {
            val binding = ItemAchievementsBinding.inflate(inflater, parent, false)
            holder = AchievementViewHolder(binding)
        } else {
            val binding = ItemPostAchievementsBinding.inflate(inflater, parent, false)
            holder = PostAchievementViewHolder(binding)
        }

        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemViewType(position: Int): Int {
        return if (usePostItem) POST else STANDALONE
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Row holder for the standalone layout, used when usePostItem is false.
     */
    inner class AchievementViewHolder(private val holderBinding: ItemAchievementsBinding)
        : BaseViewHolder(holderBinding)
    {
        override fun onBind(badge: Badge) {
            holderBinding.name.text = badge.name

            // getOrNull(0) passes null to Glide for a badge with no pictures, instead of throwing
            // on an empty list.
            Glide.with(holderBinding.root.context)
                .load(badge.picture.getOrNull(0))
                .placeholder(R.drawable.placeholder)
                .into(holderBinding.picture)

            val context = holderBinding.root.context

            // Multiplied by 100 before being formatted into the achievements_chance string.
            val chance = badge.winRate * 100
            holderBinding.chance.text = context.getString(R.string.achievements_chance, chance)

            // Counts above six digits are shown in millions, four to six digits in thousands
            val yesterdayReceivedShort = if(badge.pastDayAwarded.length > 6)
                // Cutting characters truncates rather than rounds. "1234567" (seven characters)
                // drops six to give "1M+", "45678" drops three to give "45K+", and "999" passes
                // through unchanged.
                badge.pastDayAwarded.dropLast(6) + "M+" else
                if (badge.pastDayAwarded.length in 4..6)
                    badge.pastDayAwarded.dropLast(3) + "K+" else
                    badge.pastDayAwarded

            holderBinding.yesterdayReceived.text = context.getString(R.string.achievements_yesterday_received,
                    yesterdayReceivedShort)

            // Same length rule for the all-time count, so "250000" has six characters and becomes
            // "250K+".
            val totalReceivedShort = if(badge.totalAwarded.length > 6)
                badge.totalAwarded.dropLast(6) + "M+" else
                if (badge.totalAwarded.length in 4..6)
                    badge.totalAwarded.dropLast(3) + "K+" else
                    badge.totalAwarded

            holderBinding.totalReceived.text = context.getString(R.string.achievements_total_received,
                    totalReceivedShort)
        }
    }

    inner class PostAchievementViewHolder(private val holderBinding: ItemPostAchievementsBinding)
        : BaseViewHolder(holderBinding)
    {
        /**
         * Repeats AchievementViewHolder's binding on the post layout, then tints the three figures
         * by the adapter's premium flag.
         */
        override fun onBind(badge: Badge) {
            holderBinding.name.text = badge.name

            Glide.with(holderBinding.root.context)
                .load(badge.picture.getOrNull(0))
                .placeholder(R.drawable.placeholder)
                .into(holderBinding.picture)

            val context = holderBinding.root.context

            val chance = badge.winRate * 100
            holderBinding.chance.text = context.getString(R.string.achievements_chance, chance)

            // Counts above six digits are shown in millions, four to six digits in thousands
            val yesterdayReceivedShort = if(badge.pastDayAwarded.length > 6)
                // Same truncating rule as the standalone holder: more than six characters become
                // millions, and four to six become thousands.
                badge.pastDayAwarded.dropLast(6) + "M+" else
                if (badge.pastDayAwarded.length in 4..6)
                    badge.pastDayAwarded.dropLast(3) + "K+" else
                    badge.pastDayAwarded

            holderBinding.yesterdayReceived.text = context.getString(R.string.achievements_yesterday_received,
                    yesterdayReceivedShort)

            val totalReceivedShort = if(badge.totalAwarded.length > 6)
                badge.totalAwarded.dropLast(6) + "M+" else
                if (badge.totalAwarded.length in 4..6)
                    badge.totalAwarded.dropLast(3) + "K+" else
                    badge.totalAwarded

            holderBinding.totalReceived.text = context.getString(R.string.achievements_total_received,
                    totalReceivedShort)

            // premium comes from the adapter constructor and defaults to false, so callers that
            // omit it get red figures.
            val color: Int = if (premium)
                ContextCompat.getColor(holderBinding.root.context, R.color.blue) else
                ContextCompat.getColor(holderBinding.root.context, R.color.red)

            // Only the three figures are tinted; the name keeps the layout's own color.
            holderBinding.chance.setTextColor(color)
            holderBinding.totalReceived.setTextColor(color)
            holderBinding.yesterdayReceived.setTextColor(color)
        }
    }
}
