package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import dev.seldelin.soft.libmasters.logic.data.HelpItem
import ws.adopt.me.pets.trade.R

/**
 * Help -> help details. HelpItem is Serializable; it travels under "help_question", as
 * HelpDetailsFragmentArgs reads it. Equality depends only on helpQuestion.
 */
data class HelpToDetailsDirections(val helpQuestion: HelpItem?) : NavDirections {
    override val actionId: Int
        get() = R.id.action_helpFragment_to_helpDetailsFragment

    override val arguments: Bundle
        get() = Bundle().apply { putSerializable("help_question", helpQuestion) }
}
