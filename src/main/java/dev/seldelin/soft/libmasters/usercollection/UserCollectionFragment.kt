/*
 * Lists the posts marked favorite in PostRepository.collection and shows an empty-state view when
 * there are none. Each emission rebuilds the filtered list and attaches a fresh adapter. Tapping a
 * post shows an app-open ad and then navigates to that post.
 */
package dev.seldelin.soft.libmasters.usercollection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ads.AdManager
import navigation.UserCollectionToPostDirections
import dev.seldelin.soft.libmasters.databinding.FragmentUserCollectionBinding
import dev.seldelin.soft.libmasters.logic.data.Post
import repository.PostRepository
import ws.adopt.me.pets.trade.R

class UserCollectionFragment: Fragment() {
    private val binding by lazy { FragmentUserCollectionBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val appType = getString(R.string.app_type)
        // The app_type resource picks the subtitle noun: "0" gives skins, and any other value
        // gives games.
        if (appType == "0") {
            binding.screenSubTitle.text =
                getString(R.string.user_collection_screen_subtitle, getString(R.string.skins))
        } else binding.screenSubTitle.text =
            getString(R.string.user_collection_screen_subtitle, getString(R.string.games))
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed. It
        // also receives the current value when the view starts, which fills the list the first
        // time.
        PostRepository.collection.observe(viewLifecycleOwner) { posts ->
            setupRecycler(posts)
        }
        return binding.root
    }

    private fun setupRecycler(list: List<Post>) {
        val filteredList = mutableListOf<Post>()
        list.forEach { post -> if (post.favorite) filteredList += post }
        if (filteredList.isNotEmpty()) binding.emptyCollection.visibility = View.GONE
        else binding.emptyCollection.visibility = View.VISIBLE
        binding.favRecycler.adapter =
            UserCollectionAdapter(filteredList) { post ->
                AdManager.showAppOpenAd(requireActivity(), IgnoreBooleanCallback)
                openPost(post)
            }
    }

    private fun openPost(post: Post) {
        if (isAdded) {
            // Navigating only from this destination keeps a second tap, arriving after the first
            // has already moved on, from running the action again.
            if (findNavController().currentDestination?.id == R.id.userCollectionFragment) {
                findNavController().navigate(
                    UserCollectionToPostDirections(post)
                )
            }
        }
    }
}
