package state

/**
 * The state of one loaded item (a detail page): whether the request succeeded, the item, and the error text.
 */
data class DetailUiState<T>(
    val isSuccess: Boolean,
    val data: T? = null,
    val errMessage: String = ""
)
