// Stand-in for RangersAppLog's com.bytedance.applog.event.IEventHandler: sees each event of the types it accepts
// before AppLog records it, and may change its properties or deny it.
package com.bytedance.applog.event;

import org.json.JSONObject;

public interface IEventHandler {
    /** Bit of the events given with AppLog.onEventV3. */
    int EVENT_V3 = 1;

    EventPolicy onReceive(int type, String eventName, JSONObject properties);

    /** A mask of the event type bits this handler sees. */
    int acceptType();
}
