// Stand-in for RangersAppLog's com.bytedance.applog.event.EventPolicy: an event handler's verdict on an event.
package com.bytedance.applog.event;

public enum EventPolicy { ACCEPT, DENY }
