/*
 * Checks that the signed-in user in ProjectStorage is written to its file store and read back
 * through AccountManager2. It also checks that storing null signs the user out.
 */
package cc.dratevia.base.cache

import AppHost
import account.AccountManager2
import cc.dratevia.base.user.bean.UserInfo
import cc.dratevia.matrix.tinker.app.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's stored values, kept in files under the store dir that the startup sets up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ProjectStorageTest {
    /**
     * Points jhs.server at the local backend before App is created, as the app's startup needs a
     * server.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = AppHost.startBackend()
    }

    @Test
    fun aSignedInUserIsReadBackFromTheFileAndSigningOutClearsTheToken() {
        ProjectStorage.user = UserInfo(token = "t1", id = 7)
        ProjectStorage.lastUser = null
        // Dropping the memory cache makes the following reads come from the file, so the asserts
        // prove the values were persisted.
        ProjectStorage.appStore.clearMemoryCache()
        assertEquals(7L, AccountManager2.userInfo?.id)
        assertEquals("t1", AccountManager2.getToken())
        assertNull(ProjectStorage.lastUser)

        // Storing null clears the token, so AccountManager2 reports no login.
        ProjectStorage.user = null
        ProjectStorage.appStore.clearMemoryCache()
        assertFalse(AccountManager2.isLoggedIn())
        assertNull(ProjectStorage.user)
    }
}
