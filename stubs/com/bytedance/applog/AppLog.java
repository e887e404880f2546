// Stand-in for RangersAppLog's com.bytedance.applog.AppLog (the Volcengine AppLog SDK is not served): after init
// it records each event given to onEventV3 that the event handler lets through, with the header info set at that
// time, in a list that a test can read (getEvents). Nothing is uploaded.
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;
import com.bytedance.applog.event.EventPolicy;
import com.bytedance.applog.event.IEventHandler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public final class AppLog {
    /** One recorded event. */
    public static final class Event {
        public final String name;
        public final JSONObject params;
        public final Map<String, Object> header;

        Event(String name, JSONObject params, Map<String, Object> header) {
            this.name = name;
            this.params = params;
            this.header = header;
        }
    }

    private static final List<Event> events = new ArrayList<>();
    private static InitConfig config;
    private static IEventHandler eventHandler;
    private static Map<String, Object> headerInfo = new HashMap<>();
    private static String userUniqueId;
    private static boolean encryptAndCompress;

    private AppLog() {}

    public static synchronized void init(Context context, InitConfig initConfig) {
        config = initConfig;
        if (initConfig.getUserUniqueId() != null) userUniqueId = initConfig.getUserUniqueId();
    }

    public static void init(Context context, InitConfig initConfig, Activity activity) { init(context, initConfig); }

    public static void setEncryptAndCompress(boolean enable) { encryptAndCompress = enable; }

    public static synchronized void setEventHandler(IEventHandler handler) { eventHandler = handler; }

    public static synchronized void setHeaderInfo(HashMap<String, Object> info) { headerInfo = new HashMap<>(info); }

    public static synchronized void onEventV3(String event, JSONObject params) {
        if (config == null) return;
        JSONObject properties = params == null ? new JSONObject() : params;
        if (eventHandler != null && (eventHandler.acceptType() & IEventHandler.EVENT_V3) != 0
                && eventHandler.onReceive(IEventHandler.EVENT_V3, event, properties) == EventPolicy.DENY) return;
        events.add(new Event(event, properties, headerInfo));
    }

    /** The events recorded since init, oldest first. */
    public static synchronized List<Event> getEvents() { return new ArrayList<>(events); }

    public static synchronized void setUserUniqueID(String id) { userUniqueId = id; }

    public static synchronized String getUserUniqueID() { return userUniqueId; }

    /** The ids below are issued by the AppLog server, which is not reached: none is known. */
    public static String getDid() { return null; }

    public static String getUserID() { return null; }

    public static String getSsid() { return null; }

    public static String getAbSdkVersion() { return null; }
}
