// Stand-in for the JetpackMvvm fork (com.github.hegaojian:JetpackMvvm, not served): network.BaseResponse,
// the envelope every backend answer extends; request {} reads it.
package me.hgj.jetpackmvvm.network

abstract class BaseResponse<T> {
    abstract val responseCode: Int
    abstract val responseMsg: String
    abstract val responseData: T

    /** Whether the backend reports success; request {} hands responseData on only then. */
    abstract fun isSuccess(): Boolean
}
