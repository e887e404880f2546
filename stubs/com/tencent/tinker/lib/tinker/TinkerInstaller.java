// Stand-in for Tinker's com.tencent.tinker.lib.tinker.TinkerInstaller: sets the log hook and installs Tinker for
// an application delegate, which here loads no patch.
package com.tencent.tinker.lib.tinker;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.loader.shareutil.ShareTinkerLog;

public final class TinkerInstaller {
    private TinkerInstaller() {}

    public static void setLogIml(ShareTinkerLog.TinkerLogImp imp) { ShareTinkerLog.setTinkerLogImp(imp); }

    public static Tinker install(ApplicationLike applicationLike) {
        ShareTinkerLog.i("Tinker.TinkerInstaller", "installed for %s, no patch loaded", applicationLike.getClass().getName());
        return Tinker.with(applicationLike.getApplication());
    }
}
