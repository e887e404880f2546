package cc.dratevia.matrix.ui.fragment.login

import android.widget.CompoundButton

/** The demo login page's types that its binding (FragmentLoginBinding) names; no screen shows it. */
class LoginFragment {
    /** What the page's views do: clear the account, open registration, log in, show the password. */
    interface LoginClickHandler {
        val onCheckedChangeListener: CompoundButton.OnCheckedChangeListener
        fun clear()
        fun goRegister()
        fun login()
    }
}
