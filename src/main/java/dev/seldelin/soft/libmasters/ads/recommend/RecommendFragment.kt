/*
 * Shows the recommended apps from AppsRepository in a list and opens an app's URL with an
 * ACTION_VIEW intent when it is tapped.
 */
package dev.seldelin.soft.libmasters.ads.recommend

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dev.seldelin.soft.libmasters.databinding.FragmentRecommendedBinding
import repository.AppsRepository

class RecommendFragment : Fragment() {
    private val binding by lazy {
        FragmentRecommendedBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Each emitted
        // list replaces the adapter with a new AppsAdapter, so the whole list is rebuilt.
        AppsRepository.appsLiveData.observe(
            viewLifecycleOwner
        ) {
            // Only the App's url is used on click; it is parsed into a Uri and handed to whatever
            // activity the system resolves.
            binding.recycler.adapter = AppsAdapter(it) { app ->
                startActivity(
                    Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(app.url))
                )
            }
        }
    }
}
