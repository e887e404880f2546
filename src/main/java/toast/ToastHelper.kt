package toast

/** Shows a toast message; OtherStartUp registers the app's implementation. */
interface Toaster {
    fun showToast(message: String)
}

object ToastHelper {
    private var toaster: Toaster? = null

    fun setToaster(toaster: Toaster) {
        this.toaster = toaster
    }
}
