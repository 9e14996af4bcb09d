/*
 * Shows the catalog screen: the title depends on the app_type resource, and the list follows
 * PostRepository.posts. Each emission builds a new list with a top section and a full section and
 * attaches a fresh CatalogAdapter. A tap asks AdManager for an app-open ad and then navigates to
 * the post.
 */
package dev.seldelin.soft.libmasters.main.catalog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ads.AdManager

import dev.seldelin.soft.libmasters.databinding.FragmentCatalogBinding
import dev.seldelin.soft.libmasters.logic.data.Post

import repository.PostRepository

import directions.OpenPostAction

import ws.adopt.me.pets.trade.R

class CatalogFragment : Fragment() {

    /**
     * Inflated once per fragment instance and reused each time onCreateView runs.
     */
    private val binding by lazy {
        FragmentCatalogBinding.inflate(layoutInflater)
    }

    private fun openPost(post: Post) {
        // Navigates only while attached and still on the catalog destination. A second tap after
        // navigation has begun is ignored.
        if (isAdded) {
            val currentDestination = findNavController().currentDestination
            if (currentDestination != null && currentDestination.id == R.id.catalogFragment) {
                findNavController().navigate(OpenPostAction(post))
            }
        }
    }

    // Top section: posts picked from the list at random steps, then the full list under a second title.
    private fun setupRecycler(list: List<Post>) {
        val newList = mutableListOf<Any>(getString(R.string.catalog_top_title))
        // Starts at index 3 and moves on by 1 to 3 each time, e.g. 3, 5, 6, 9. It stops once the
        // title and 10 posts are in. Past the end, random posts fill the rest, so repeats can
        // appear. An empty list makes list.random() throw.
        var postIndex = 3

        while (newList.size < 11) {
            val currentItem = list.getOrNull(postIndex)
            postIndex += (1..3).random()

            if (currentItem != null) {
                newList.add(currentItem)
            } else {
                newList.add(list.random())
            }
        }

        newList.add(getString(R.string.catalog_other_title, getString(R.string.app_name)))
        newList.addAll(list)

        // The ad call's Boolean result is discarded, and openPost runs straight away without
        // waiting for it.
        val adapter = CatalogAdapter(newList) {
            AdManager.showAppOpenAd(requireActivity(), IgnoreBooleanLambda)
            openPost(it)
        }
        binding.recycler.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // "0" selects skins, and any other value selects games.
        if (getString(R.string.app_type) == "0") {
            binding.screenTitle.text = getString(R.string.catalog_screen_title, getString(R.string.skins))
        } else {
            binding.screenTitle.text = getString(R.string.catalog_screen_title, getString(R.string.games))
        }
        // Tied to the view lifecycle, so each emission rebuilds the whole adapter only while the
        // view exists.
        PostRepository.posts.observe(viewLifecycleOwner) {
            setupRecycler(it)
        }
        return binding.root
    }

}
