/*
 * Shows a list of StoreItem entries in a RecyclerView using one of two row layouts, chosen once
 * for the whole adapter by usePostItem. getItemViewType gives every position the same type,
 * onCreateViewHolder turns that type into a PurchaseViewHolder or PostPurchaseViewHolder, and
 * onBindViewHolder passes the item at that position to the holder's onBind. Both holders fill in
 * the name, price and picture the same way. Only the post row also styles the price, based on the
 * premium flag.
 */
package dev.seldelin.soft.libmasters.main.post.purchases

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import dev.seldelin.soft.libmasters.databinding.ItemPostPurchasesBinding
import dev.seldelin.soft.libmasters.databinding.ItemPurchasesBinding
import dev.seldelin.soft.libmasters.logic.data.StoreItem
import dev.seldelin.soft.libmasters.utils.BaseViewHolder

import ws.adopt.me.pets.trade.R

class PurchasesAdapter(
    private val usePostItem: Boolean,
    private var list: List<StoreItem>,
    private val premium: Boolean=false
) :
    RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * These are the only two view types. onCreateViewHolder compares only against STANDALONE.
     */
    companion object {
        const val STANDALONE = 0
        const val POST = 1
    }
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The list is indexed directly, so position must stay below getItemCount, which is the
        // same list's size.
        holder.onBind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder: BaseViewHolder
        // Any value other than STANDALONE falls through to the post layout, including values that
        // are not POST.
        if (viewType == STANDALONE) {
            holder = PurchaseViewHolder(
                ItemPurchasesBinding.inflate(
                    inflater, parent, false
                )
            )
        } else {
            holder = PostPurchaseViewHolder(
                ItemPostPurchasesBinding.inflate(
                    inflater, parent, false
                )
            )
        }
        return holder
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The position is ignored. For example, usePostItem=true makes row 0 and every later row POST,
     * so a single adapter never mixes layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return if (usePostItem) POST
        else STANDALONE
    }

    inner class PurchaseViewHolder(private val holderBinding: ItemPurchasesBinding) :
        BaseViewHolder(holderBinding) {
        override fun onBind(storeItem: StoreItem) {
            val context=holderBinding.root.context
            with(holderBinding) {
                name.text = storeItem.name
                price.text = storeItem.price
                // getOrNull(0) loads the first picture without an index exception when the picture
                // list is empty. A null model leaves Glide showing the placeholder.
                Glide.with(context)
                    .load(storeItem.picture.getOrNull(0))
                    .placeholder(R.drawable.placeholder)
                    .into(picture)
            }
        }
    }

    inner class PostPurchaseViewHolder(private val holderBinding: ItemPostPurchasesBinding) :
        BaseViewHolder(holderBinding) {
        override fun onBind(storeItem: StoreItem) {
            val context=holderBinding.root.context
            with(holderBinding) {
                name.text = storeItem.name
                price.text = storeItem.price
                Glide.with(context)
                    .load(storeItem.picture.getOrNull(0))
                    .placeholder(R.drawable.placeholder)
                    .into(picture)
                // premium is fixed for the adapter. Both branches set both the text colour and the
                // start icon, so a recycled row always gets its styling reset on bind.
                if(premium) {
                    price.setTextColor(ContextCompat.getColor(context, R.color.blue))
                    price.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_price_prem), null, null, null)
                }else {
                    price.setTextColor(ContextCompat.getColor(context, R.color.red))
                    price.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_price), null, null, null)
                }
            }
        }
    }
}
