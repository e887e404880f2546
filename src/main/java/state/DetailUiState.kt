package state

/**
 * The result of a detail request as a view model publishes it: whether it succeeded, its data and the error message.
 */
data class DetailUiState<T>(
    val isSuccess: Boolean,
    val data: T? = null,
    val errMessage: String = ""
) {
    val okData get() = data
}
