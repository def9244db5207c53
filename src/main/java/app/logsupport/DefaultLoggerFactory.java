/*
 * Builds loggers that write to the Android log. getLogger uses ConcurrentHashMap.computeIfAbsent
 * to create one AndroidLogger per name on the first request and return that same instance
 * afterwards, even across threads. Each AndroidLogger shortens its name into a tag and answers
 * level checks with Log.isLoggable.
 */
package app.logsupport;

import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

import app.logapi.BasicLogger;
import app.logapi.BasicLoggerFactory;
import app.logging.AbstractLogger;

/** Loggers that write to the Android log, one per name; kind is the factory's role code. */
public final class DefaultLoggerFactory implements BasicLoggerFactory {
    public final int kind;
    private final ConcurrentHashMap<String, BasicLogger> loggers = new ConcurrentHashMap<>();

    public DefaultLoggerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public BasicLogger getLogger(String name) {
        return loggers.computeIfAbsent(name, AndroidLogger::new);
    }

    static final class AndroidLogger extends AbstractLogger {
        private final String tag;

        AndroidLogger(String name) {
            // Keeps the last 23 characters, the length Android tags are limited to; a 30-character
            // name drops its first 7.
            this.tag = name.length() > 23 ? name.substring(name.length() - 23) : name;
        }

        /** Levels as AbstractLogger uses them: 2 trace, 4 error, 5 warn. */
        @Override
        public void logAt(int level, String msg, Throwable t) {
            // Level 4 writes ERROR, 5 writes WARN and any other level writes VERBOSE. A
            // throwable's stack trace replaces the message, and a null message writes an empty
            // line, so logAt(5, "x", null) prints "x" at WARN.
            Log.println(level == 4 ? Log.ERROR : level == 5 ? Log.WARN : Log.VERBOSE, tag,
                    t != null ? Log.getStackTraceString(t) : msg != null ? msg : "");
        }

        @Override
        public boolean isTraceEnabled() {
            return Log.isLoggable(tag, Log.VERBOSE);
        }

        @Override
        public boolean isDebugEnabled() {
            return Log.isLoggable(tag, Log.DEBUG);
        }

        @Override
        public boolean isInfoEnabled() {
            return Log.isLoggable(tag, Log.INFO);
        }

        @Override
        public boolean isWarnEnabled() {
            return Log.isLoggable(tag, Log.WARN);
        }

        @Override
        public boolean isErrorEnabled() {
            return Log.isLoggable(tag, Log.ERROR);
        }
    }
}
