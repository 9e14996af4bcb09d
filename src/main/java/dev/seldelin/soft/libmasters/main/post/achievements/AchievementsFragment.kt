/*
 * Shows the badges of a Post received through navigation arguments. onCreateView makes the back
 * button trigger the activity's back handling. Only when the post argument is present does it fill
 * the recycler with a standalone-style AchievementsAdapter; without a post the list stays empty.
 */
package dev.seldelin.soft.libmasters.main.post.achievements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import dev.seldelin.soft.libmasters.databinding.FragmentAchievementsBinding
import dev.seldelin.soft.libmasters.logic.data.Post

class AchievementsFragment : Fragment() {

    private val binding: FragmentAchievementsBinding by lazy {
        FragmentAchievementsBinding.inflate(layoutInflater)
    }

    private val args: AchievementsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding.navBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        args.post?.let { onCreateWithArgs(it) }
        return binding.root
    }

    private fun onCreateWithArgs(post: Post) {
        // false selects the standalone row layout.
        binding.achievRecycler.adapter = AchievementsAdapter(false, post.badges)
    }
}
