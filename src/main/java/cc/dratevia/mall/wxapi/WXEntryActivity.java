/*
 * Routes this package's entry activity to the shared handler in its superclass.
 */
package cc.dratevia.mall.wxapi;

import cc.dratevia.base.wechat.wxentryactivity.WechatEntryActivity;

public class WXEntryActivity extends WechatEntryActivity {
}
