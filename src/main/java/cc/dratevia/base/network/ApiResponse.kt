package cc.dratevia.base.network

import androidx.annotation.Keep
import j9.b_2
import l4.c_2

@Keep
data class ApiResponse<T>(
    @c_2("error_code")
    val errorCode: Int,
    @c_2("msg")
    val errorMsg: String,
    val data: T
) : b_2<T>() {
    override val responseCode: Int
        get() = errorCode
    override val responseMsg: String
        get() = errorMsg
    override val responseData: T
        get() = data

    /**
     * Only error_code 0 counts as success; msg and data are not checked.
     */
    override fun isSuccess(): Boolean {
        return errorCode == 0
    }

}
