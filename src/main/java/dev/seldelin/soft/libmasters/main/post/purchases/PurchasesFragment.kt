/*
 * Screen that lists the store items of a post. The view binding is inflated lazily, once per
 * fragment instance, and onCreateView returns its root. The back button hands off to the
 * activity's back handling. When the navigation arguments carry a post, its store list goes to a
 * PurchasesAdapter in the standalone layout. With no post, the recycler gets no adapter and stays
 * empty.
 */
package dev.seldelin.soft.libmasters.main.post.purchases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import dev.seldelin.soft.libmasters.databinding.FragmentPurchasesBinding
import dev.seldelin.soft.libmasters.logic.data.Post

class PurchasesFragment : Fragment() {
    /**
     * Being lazy and tied to the fragment object, every onCreateView call on this instance returns
     * the same root view.
     */
    private val binding by lazy {
        FragmentPurchasesBinding.inflate(layoutInflater)
    }
    private val args by navArgs<PurchasesFragmentArgs>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.apply {
            navBack.setOnClickListener {
                requireActivity().onBackPressed()
            }
            args.post?.let {
                onCreateWithArgs(it)
            }
        }
        return binding.root
    }

    private fun onCreateWithArgs(post: Post) {
        // false selects STANDALONE rows, and premium is left at its default, which only post rows
        // read.
        binding.purchasesRecycler.adapter = PurchasesAdapter(false, post.store)
    }
}
