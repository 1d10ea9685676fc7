package logadapter;

/**
 * Where a LogForwarder writes the HMS log, one method a level.
 */
public interface LogAdapter {
    /**
     * debug, info, warn and error get log levels 3, 4, 5 and 6.
     */
    void debug(String tag, String msg);

    void info(String tag, String msg);

    void warn(String tag, String msg);

    void error(String tag, String msg);
}
