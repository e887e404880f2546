package state

/**
 * One page of a list as a view model publishes it: whether the request succeeded, whether it is the first page
 * (a refresh), whether it is empty and whether more pages follow.
 */
data class ListUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val errCode: Int = 0,
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isFirstEmpty: Boolean = false,
    val listData: ArrayList<T> = arrayListOf()
) {
    val list get() = listData
    val data get() = listData
    val message get() = errMessage
    val code get() = errCode
    val isFirstPage get() = isRefresh
    val isLoadMore get() = !isRefresh
}
