package cc.dratevia.matrix.ui.fragment.login

import android.widget.CompoundButton

/** The demo registration page's types that its binding (FragmentRegisterBinding) names; no screen shows it. */
class RegisterFragment {
    /** The logo's and the login link's clicks, and the two show-password check boxes. */
    interface ClickHandler {
        val passwordCheckedListener: CompoundButton.OnCheckedChangeListener
        val confirmPasswordCheckedListener: CompoundButton.OnCheckedChangeListener
        fun onFirstClick()
        fun onSecondClick()
    }
}
