// Stand-in for RangersAppLog's com.bytedance.applog.InitConfig (the Volcengine AppLog SDK is not served): the
// settings the app gives AppLog.init, kept as given.
package com.bytedance.applog;

import java.util.List;

public class InitConfig {
    private final String aid;
    private final String channel;
    private int uriConfig;
    private boolean h5BridgeEnable, h5CollectEnable, h5BridgeAllowAll, autoTrackEnabled, logEnable, autoTrackFragmentEnabled, harmonyEnable;
    private List<String> h5BridgeAllowlist;
    private String userUniqueId;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public String getUserUniqueId() { return userUniqueId; }

    public void setUserUniqueId(String userUniqueId) { this.userUniqueId = userUniqueId; }

    public void setUriConfig(int uriConfig) { this.uriConfig = uriConfig; }

    public void setH5BridgeEnable(boolean enable) { h5BridgeEnable = enable; }

    public void setH5CollectEnable(boolean enable) { h5CollectEnable = enable; }

    public void setH5BridgeAllowAll(boolean allowAll) { h5BridgeAllowAll = allowAll; }

    public void setH5BridgeAllowlist(List<String> allowlist) { h5BridgeAllowlist = allowlist; }

    public void setAutoTrackEnabled(boolean enable) { autoTrackEnabled = enable; }

    public void setLogEnable(boolean enable) { logEnable = enable; }

    public void setAutoTrackFragmentEnabled(boolean enable) { autoTrackFragmentEnabled = enable; }

    public void setHarmonyEnable(boolean enable) { harmonyEnable = enable; }
}
