// Stand-in for the Sentry SDK's HintUtils: hands hints to loggers and consumers.
package io.sentry.util;

import io.sentry.ILogger;

public final class HintUtils {
    /** The last hint and type given to c or d. */
    public static Object lastHint;
    public static Class lastType;

    /** Shrunk name: tells the logger about the hint. */
    public static void a(ILogger logger, Object hint, Class type) {
        logger.log(hint, type);
    }

    /** Shrunk name: gives the hint to the consumer. */
    public static void b(SentryNullableConsumer consumer, Object hint, Class type) {
        consumer.accept(hint);
    }

    /** Shrunk name: records the hint and type. */
    public static void c(Object hint, Class type) {
        lastHint = hint;
        lastType = type;
    }

    /** Shrunk name: records the hint. */
    public static void d(Object hint) {
        lastHint = hint;
    }

    public interface SentryHintFallback {
        void accept(Object hint, Class type);
    }

    public interface SentryConsumer {
        void accept(Object hint);
    }

    public interface SentryNullableConsumer {
        void accept(Object hint);
    }
}
