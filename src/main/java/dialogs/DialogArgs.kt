/*
 * Builds the global editor pager action, placing a default in any argument whose mask bit is set.
 */
package dialogs

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.cyvelin.cashier.gen.R
import com.cyvelin.cashier.gen.model.local.models.Category
import com.cyvelin.cashier.gen.model.local.models.Product

/**
 * Project class (generated navigation directions, missing from the first commit, written from its
 * caller MainActivityAction): the main graph's directions that its Java callers build with a
 * default mask, as the generated code does.
 */
object DialogArgs {

    /**
     * The global action to the editor pager with its arguments isEmpty, product and category; mask
     * bits 1, 2 and 4 leave them at their defaults (false, null, null).
     */
    @JvmStatic
    fun withDefaults(isEmpty: Boolean, product: Product?, category: Category?, mask: Int): NavDirections {
        // Example: mask 6 with isEmpty true gives isEmpty true, product null and category null;
        // mask 1 forces isEmpty false.
        val args = bundleOf(
            "isEmpty" to (mask and 1 == 0 && isEmpty),
            "product" to (if (mask and 2 == 0) product else null),
            "category" to (if (mask and 4 == 0) category else null)
        )
        // A new anonymous NavDirections is made per call, carrying the built bundle.
        return object : NavDirections {
            override val actionId = R.id.action_global_editPagerFragment
            override val arguments = args
        }
    }
}
