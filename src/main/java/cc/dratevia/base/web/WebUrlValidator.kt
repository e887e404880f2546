/*
 * Decides whether a URL may be loaded by comparing its host, ignoring case, with the hosts of a
 * fixed allow-list. Null, non-http(s) input and the literal "error" pass without a host check, as
 * does every URL on a legacy device. Rejected URLs are logged.
 */
package cc.dratevia.base.web

import cc.dratevia.base.app.ext.apiBaseUrl
import cc.dratevia.base.app.ext.baseUrl
import cc.dratevia.base.util.AppLogger
import app.util.isLegacyDevice
import app.util.isRestricted
import java.util.regex.Matcher
import java.util.regex.Pattern

object WebUrlValidator {
    /**
     * Built once when the object initializes, so the entries keep the values they had then; the
     * two test entries are added only on legacy or restricted devices.
     */
    private val ALLOWED_HOSTS = mutableListOf(
        "https://api.shop.example/",
        "https://web.shop.example/",
        apiBaseUrl,
        baseUrl,
    ).apply {
        if (isLegacyDevice() || isRestricted()) {
            add("http://test-api.shop.example/")
            add("https://test-web.shop.example/")
        }
    }.toTypedArray()

    private fun extractHost(url: String?): String? {
        val pattern: Pattern = Pattern.compile("^http[s]?:\\/\\/(?:[^\\/?#]*@)?(.*?)([:\\/]|$)", Pattern.CASE_INSENSITIVE) // 匹配请求域名
        val matcher: Matcher = pattern.matcher(url ?: "") // 进行正则匹配
        if (matcher.find()) {
            return matcher.group(1)
        }
        return ""
    }

    fun isAllowedUrl(url: String?): Boolean {
        if ("error" == url) return true
        // Null and any non-http(s) scheme return true here.
        if (!(url?.startsWith("http://", ignoreCase = true) == true || url?.startsWith("https://", ignoreCase = true) == true)) return true

        if (isLegacyDevice()) return true

        var result = false
        val host = extractHost(url)
        if (!host.isNullOrEmpty()) {
            for (allowed in ALLOWED_HOSTS) {
                if (host.equals(extractHost(allowed), ignoreCase = true)) {
                    result = true
                }
            }
        }
        if (!result) {
            AppLogger.logMessage("$url can not load")
        }
        return result
    }
}
