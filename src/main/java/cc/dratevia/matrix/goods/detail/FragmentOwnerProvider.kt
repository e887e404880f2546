/*
 * Returns the same fragment given at construction on every call.
 */
package cc.dratevia.matrix.goods.detail

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val owner: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return owner
    }
}
