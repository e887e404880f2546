/*
 * Maps a server reply's error_code, msg and data onto the base response contract. A reply counts
 * as a success only when error_code is exactly 0.
 */
package cc.dratevia.base.network

import androidx.annotation.Keep
import me.hgj.jetpackmvvm.network.BaseResponse
import com.google.gson.annotations.SerializedName

@Keep
data class ApiResponse<T>(
    @SerializedName("error_code")
    val errorCode: Int,
    @SerializedName("msg")
    val errorMsg: String,
    val data: T
) : BaseResponse<T>() {
    override val responseCode: Int
        get() = errorCode
    override val responseMsg: String
        get() = errorMsg
    override val responseData: T
        get() = data

    override fun isSuccess(): Boolean {
        return errorCode == 0
    }

}
