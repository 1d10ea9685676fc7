/*
 * Checks LogForwarder as one LogSink in a chain: println goes to the adapter method for its level
 * and then to the next sink, report goes only to the next sink, and a null adapter still lets
 * println through.
 */
package com.huawei.hms.base.log;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import logadapter.LogAdapter;

public class LogForwarderTest {

    private final List<String> lines = new ArrayList<>();

    private final LogAdapter adapter = new LogAdapter() {
        public void debug(String tag, String msg) { lines.add("debug " + tag + " " + msg); }
        public void info(String tag, String msg) { lines.add("info " + tag + " " + msg); }
        public void warn(String tag, String msg) { lines.add("warn " + tag + " " + msg); }
        public void error(String tag, String msg) { lines.add("error " + tag + " " + msg); }
    };

    /**
     * Records only that a call arrived and its level, which is enough to check the order and the
     * pass-through.
     */
    private final LogSink next = new LogSink() {
        public void setNext(LogSink sink) { }
        public void report(Context context, String jsonArray) { lines.add("next report " + jsonArray); }
        public void println(String str, int logLevel, String tag, String msg) { lines.add("next " + logLevel); }
    };

    @Test
    public void forwardsEachLevelAndPassesOn() {
        LogForwarder forwarder = new LogForwarder(adapter);
        forwarder.setNext(next);
        // Levels 3 to 6 are android.util.Log's DEBUG, INFO, WARN and ERROR, which map to debug,
        // info, warn and error.
        for (int level : new int[]{3, 4, 5, 6}) {
            forwarder.println("s", level, "T", "m" + level);
        }
        forwarder.report(null, "[1]");

        // Each adapter line comes before its next-sink line, so the adapter is called first.
        assertEquals(Arrays.asList("debug T m3", "next 3", "info T m4", "next 4", "warn T m5", "next 5",
                "error T m6", "next 6", "next report [1]"), lines);
    }

    @Test
    public void passesOnWithoutAnAdapter() {
        LogForwarder forwarder = new LogForwarder(null);
        forwarder.setNext(next);
        forwarder.println("s", 4, "T", "m");

        assertEquals(Arrays.asList("next 4"), lines);
    }
}
