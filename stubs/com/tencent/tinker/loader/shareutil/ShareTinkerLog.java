// Stand-in for Tinker's com.tencent.tinker.loader.shareutil.ShareTinkerLog: the log hook the app implements and
// the log calls the stand-in makes through it (nothing is logged until an implementation is set).
package com.tencent.tinker.loader.shareutil;

public final class ShareTinkerLog {
    public interface TinkerLogImp {
        void v(String tag, String msg, Object... values);

        void d(String tag, String msg, Object... values);

        void i(String tag, String msg, Object... values);

        void w(String tag, String msg, Object... values);

        void e(String tag, String msg, Object... values);

        void printErrStackTrace(String tag, Throwable tr, String format, Object... values);
    }

    private static volatile TinkerLogImp impl;

    private ShareTinkerLog() {}

    public static void setTinkerLogImp(TinkerLogImp imp) { impl = imp; }

    public static TinkerLogImp getImpl() { return impl; }

    public static void i(String tag, String msg, Object... values) {
        if (impl != null) impl.i(tag, msg, values);
    }

    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... values) {
        if (impl != null) impl.printErrStackTrace(tag, tr, format, values);
    }
}
