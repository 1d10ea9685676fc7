/*
 * Sends each log line to an optional LogAdapter, turning the Android log level into a debug, info,
 * warn or error call, and then passes the line on to the next LogSink, if one is set. Reports are
 * only passed down that chain, which setNext links, so sinks can be stacked.
 */
package com.huawei.hms.base.log;

import android.content.Context;
import android.util.Log;

import logadapter.LogAdapter;

/**
 * log转发
 */

public class LogForwarder implements LogSink {
    public final LogAdapter logger;

    public LogSink next;

    public LogForwarder(LogAdapter logger) {
        this.logger = logger;
    }

    @Override
    public void setNext(LogSink next) {
        this.next = next;
    }

    @Override
    public void report(Context context, String jsonArray) {
        if (this.next != null) {
            this.next.report(context, jsonArray);
        }
    }

    @Override
    public void println(String str, int logLevel, String tag, String msg) {
        if (this.logger != null) {
            // Any level other than DEBUG, INFO or WARN, such as VERBOSE or ASSERT, goes to error.
            // The str argument goes only to the next sink, never to the adapter.
            switch (logLevel) {
                case Log.DEBUG:
                    this.logger.debug(tag, msg);
                    break;
                case Log.INFO:
                    this.logger.info(tag, msg);
                    break;
                case Log.WARN:
                    this.logger.warn(tag, msg);
                    break;
                default:
            	    this.logger.error(tag, msg);
            }
        }
        if (this.next != null)
        	this.next.println(str, logLevel, tag, msg);    
    }
}
