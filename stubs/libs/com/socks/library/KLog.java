// Stand-in for KLog (com.socks.library.KLog), written for this project: error logs handed on to android.util.Log,
// tagged with the calling class when no tag is given.
package com.socks.library;

import android.util.Log;

public class KLog {
    public static void e(Object msg) {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        String cls = caller.getClassName();
        Log.e(cls.substring(cls.lastIndexOf('.') + 1), "(" + caller.getFileName() + ":" + caller.getLineNumber() + ") " + msg);
    }

    public static void e(String tag, Object... objects) {
        StringBuilder sb = new StringBuilder();
        for (Object o : objects) sb.append(sb.length() == 0 ? "" : " ").append(o);
        Log.e(tag == null || tag.isEmpty() ? "KLog" : tag, sb.toString());
    }
}
