/*
 * A log destination that describes an entry from its priority and time, and reports whether it is
 * enabled.
 */
package sink;

public interface LogSink {
    String describe(int priority, long time);

    boolean isEnabled();
}
