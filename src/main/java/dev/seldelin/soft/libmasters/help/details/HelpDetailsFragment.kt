/*
 * Shows one help question with its description and steps, taken from the navigation argument, and
 * offers a back button that hands back handling to the activity.
 */
package dev.seldelin.soft.libmasters.help.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import dev.seldelin.soft.libmasters.databinding.FragmentHelpDetailsBinding
import dev.seldelin.soft.libmasters.logic.data.HelpItem

class HelpDetailsFragment : Fragment() {

    private val binding: FragmentHelpDetailsBinding by lazy {
        FragmentHelpDetailsBinding.inflate(layoutInflater)
    }

    private val args: HelpDetailsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.navBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        val argsQuestion = args.helpQuestion
        // With no question in the arguments, the headers and step list are left unfilled and only
        // the back button works.
        if (argsQuestion != null) {
            onCreateWithArgs(argsQuestion)
        }
        return binding.root
    }

    private fun onCreateWithArgs(helpItem: HelpItem) {
        binding.apply {
            helpQuestion.text = helpItem.question
            helpQuestionDescription.text = helpItem.description

            // Steps are passed straight from the item, so rows appear in the order the steps were
            // built for that item.
            helpRecycler.adapter = HelpDetailsAdapter(helpItem.steps)
        }
    }

}
