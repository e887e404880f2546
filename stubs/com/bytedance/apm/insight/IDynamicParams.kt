// Stand-in for APMInsight's com.bytedance.apm.insight.IDynamicParams (Volcengine APMInsight is not served): the
// ids the app hands the monitor, read when a report would be made.
package com.bytedance.apm.insight

abstract class IDynamicParams {
    abstract fun getAbSdkVersion(): String?
    abstract fun getDid(): String?
    abstract fun getSsid(): String?
    abstract fun getUserId(): String?
    abstract fun getUserUniqueID(): String?
}
