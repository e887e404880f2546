package upgrade

import org.json.JSONObject

/** The version check, download and install that OtherStartUp registers (VersionChecker's work). */
interface UpgradeAbility {
    fun checkUpdate()

    /** Installs the downloaded APK. */
    fun cancelDownload()
    fun getUpdateInfo(): JSONObject?
    fun setIgnoredVersion(versionCode: Int)
    fun startDownload()
    fun isUpdateIgnored(): Boolean
    fun isUpdateReady(): Boolean
}

/**
 * The app's upgrade state, answered by the registered [updateChecker]: the last version info, the
 * skipped version and whether a downloaded APK waits to be installed. Without a checker there is
 * no upgrade.
 */
object UpgradeSettings {
    val instance: UpgradeSettings get() = this

    var updateChecker: UpgradeAbility? = null

    val isEnabled: Boolean get() = updateChecker != null

    val upgradeJson: JSONObject? get() = getUpdateInfo()

    fun getUpdateInfo(): JSONObject? = updateChecker?.getUpdateInfo()

    fun check() {
        updateChecker?.checkUpdate()
    }

    /** The offered version was skipped. */
    fun isChoiceMade(): Boolean = updateChecker?.isUpdateIgnored() == true

    /** A newer APK is downloaded and ready to install. */
    fun isUpgradeAvailable(): Boolean = updateChecker?.isUpdateReady() == true

    fun hasUpgrade(): Boolean = isUpgradeAvailable()

    /** The Me page's upgrade marker. */
    fun isUpgradeVisible(): Boolean = isUpgradeAvailable()

    fun setChoice(versionCode: Int) {
        updateChecker?.setIgnoredVersion(versionCode)
    }

    /** Installs the downloaded APK. */
    fun markHandled() {
        updateChecker?.cancelDownload()
    }

    fun startUpgrade() = markHandled()

    /** With no APK ready, fetches the version info and downloads it again. */
    fun cancelUpgrade() {
        updateChecker?.startDownload()
    }
}
