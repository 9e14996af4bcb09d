/*
 * Shows a list of picture URLs as pages, one per URL. onCreateViewHolder inflates an
 * ItemPostPictureBinding for each page. onBindViewHolder passes the URL at that position to the
 * holder, and the holder has Glide load it into the picture view with a placeholder drawable.
 */
package dev.seldelin.soft.libmasters.main.post

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dev.seldelin.soft.libmasters.databinding.ItemPostPictureBinding
import ws.adopt.me.pets.trade.R

class PicturesViewPagerAdapter(private val pictures: List<String>):
        RecyclerView.Adapter<PicturesViewPagerAdapter.ViewPagerHolder>() {

    override fun onBindViewHolder(holder: ViewPagerHolder, position: Int) {
        holder.bind(pictures[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPostPictureBinding.inflate(inflater, parent, false)

        return ViewPagerHolder(binding)
    }

    override fun getItemCount(): Int {
        return pictures.size
    }

    inner class ViewPagerHolder(private val binding: ItemPostPictureBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(pictureUrl: String) {
            // Holders are reused across pages, so each bind starts a new load into the same view.
            // The placeholder covers the view until the new URL's image arrives.
            Glide.with(binding.root)
                .load(pictureUrl)
                .placeholder(R.drawable.placeholder)
                .into(binding.picture)
        }
    }
}
