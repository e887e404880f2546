package cc.dratevia.matrix.tinker.app

import com.tencent.tinker.loader.app.TinkerApplication
import com.tencent.tinker.loader.shareutil.ShareConstants

/**
 * The Application the manifest declares: Tinker's application, which hands its life cycle to
 * [AppLike].
 */
class App : TinkerApplication(ShareConstants.TINKER_ENABLE_ALL, "cc.dratevia.matrix.tinker.app.AppLike")
