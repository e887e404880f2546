/*
 * Subclasses the JPush message receiver with no overrides, so the base class behaviour applies.
 */
package cc.dratevia.base.jpush

import cn.jpush.android.service.JPushMessageReceiver

class JPushReceiver : JPushMessageReceiver()
