/*
 * Subclasses the JPush common service with no overrides, so the base class behaviour applies.
 */
package cc.dratevia.base.jpush

import cn.jpush.android.service.JCommonService

class JPushService : JCommonService()
