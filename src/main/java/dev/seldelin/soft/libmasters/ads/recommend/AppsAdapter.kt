/*
 * Binds a fixed list of App entries to rows that show a title and an image. Each holder gets a
 * position-based click lambda from onCreateViewHolder. That lambda maps the clicked position back
 * to its App and passes the App to the caller's onClick.
 */
package dev.seldelin.soft.libmasters.ads.recommend

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dev.seldelin.soft.libmasters.databinding.ItemAppBinding
import dev.seldelin.soft.libmasters.logic.data.App
import ws.adopt.me.pets.trade.R

class AppsAdapter(private val apps: List<App>, private val onClick: (App) -> Unit) : RecyclerView.Adapter<AppsAdapter.AppViewHolder>() {
    /**
     * The holder's callback takes a position rather than an App, so the single listener set at
     * creation still matches when the holder is rebound to another item.
     */
    inner class AppViewHolder(itemView: View, onClick: (Int) -> Unit) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemAppBinding.bind(itemView)
        init {
            binding.root.setOnClickListener {
                onClick(this.adapterPosition)
            }
        }
    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int): Unit = with(holder) {
        val app = apps[position]
        binding.textAppTitle.text = app.title
        // A null or empty imageUrl loads the graphite colour itself. Otherwise that colour is only
        // a placeholder until Glide loads the URL; for example, "" shows plain graphite.
        if (app.imageUrl.isNullOrEmpty()) Glide.with(binding.root.context).load(
            R.color.graphite).into(binding.appImageView)
        else Glide.with(binding.root.context).load(app.imageUrl).placeholder(
            R.color.graphite).into(binding.appImageView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_app, parent, false)
        return AppViewHolder(view) {
            this.onClick(apps[it])
        }
    }

    /**
     * The row count comes straight from the list given at construction, which the adapter never
     * changes.
     */
    override fun getItemCount() = apps.size
}
