// Stand-in for the Huawei HMS SDK's log sink: one link of a chain of log writers.
package com.huawei.hms.base.log;

import android.content.Context;

public interface LogSink {

    void setNext(LogSink next);

    void report(Context context, String jsonArray);

    void println(String str, int logLevel, String tag, String msg);
}
