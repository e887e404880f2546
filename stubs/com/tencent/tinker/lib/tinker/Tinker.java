// Stand-in for Tinker's com.tencent.tinker.lib.tinker.Tinker: the one instance per process, which loads no patch.
package com.tencent.tinker.lib.tinker;

import android.content.Context;

public class Tinker {
    private static final Tinker INSTANCE = new Tinker();

    private Tinker() {}

    public static Tinker with(Context context) { return INSTANCE; }
}
