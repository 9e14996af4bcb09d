/*
 * Lists the help questions and opens a details screen for the one tapped. createItems builds the
 * question items from string arrays and drawable lists and caches them in the companion object.
 * onCreateView gives those items to a HelpAdapter whose callback goes through openHelpDetails,
 * which navigates only while this fragment is the current destination.
 */
package dev.seldelin.soft.libmasters.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import directions.HelpToDetailsDirections
import dev.seldelin.soft.libmasters.databinding.FragmentHelpBinding
import dev.seldelin.soft.libmasters.logic.data.HelpItem
import dev.seldelin.soft.libmasters.logic.data.HelpStep
import ws.adopt.me.pets.trade.R

class HelpFragment : Fragment() {

    private val binding: FragmentHelpBinding by lazy {
        FragmentHelpBinding.inflate(layoutInflater)
    }

    companion object {
        // Built once from resources and reused by later instances
        private var generatedItems: List<HelpItem>? = null
    }

    private fun createItems(): List<HelpItem> {
        val items = generatedItems
        // A cached non-empty list is returned as is, so the resources are read only on the first
        // build in the process.
        if (!items.isNullOrEmpty()) return items

        val list = arrayListOf<HelpItem>()
        val titles = resources.getStringArray(R.array.questions)
        val descriptions = resources.getStringArray(R.array.questions_description)

        val q1Steps = resources.getStringArray(R.array.questions_1_step)
        val q2Steps = resources.getStringArray(R.array.questions_2_step)

        val images1 = listOf(
            R.drawable.q1s1,
            R.drawable.q1s2,
            R.drawable.q1s3,
            R.drawable.q1s4,
            R.drawable.q1s5,
            R.drawable.q1s6,
        )
        val images2 = listOf(
            R.drawable.q2s1,
            R.drawable.q2s2,
            R.drawable.q2s3,
            R.drawable.q2s4
        )

        // Step i takes the i-th drawable when there is one; for example, a seventh string in
        // questions_1_step has no match among the six images and gets -1.
        val firstQuestionSteps = arrayListOf<HelpStep>()
        q1Steps.forEachIndexed { index, stepName ->
            val imageRes = if (index in images1.indices) images1[index] else -1
            firstQuestionSteps.add(HelpStep(stepName, imageRes))
        }

        // Only indices 0 and 1 of questions and questions_description are used, so both arrays
        // need at least two entries or this throws.
        val firstItem = HelpItem(titles[0], descriptions[0], firstQuestionSteps)

        val secondQuestionSteps = arrayListOf<HelpStep>()
        q2Steps.forEachIndexed { index, stepName ->
            val imageRes = if (index in images2.indices) images2[index] else -1
            secondQuestionSteps.add(HelpStep(stepName, imageRes))
        }
        val secondItem = HelpItem(titles[1], descriptions[1], secondQuestionSteps)

        list.add(firstItem)
        list.add(secondItem)

        generatedItems = list
        return list
    }

    private fun openHelpDetails(item: HelpItem) {
        if (!isAdded) return
        val current = findNavController().currentDestination
        // Checking the current destination stops a second tap, arriving after the first navigate
        // has already left this screen, from navigating again.
        if (current != null && current.id == R.id.helpFragment) {
            val action = HelpToDetailsDirections(item)
            findNavController().navigate(action)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.helpRecycler.adapter = HelpAdapter(createItems()) {
            openHelpDetails(it)
        }

        return binding.root
    }

}
