/*
 * A sink that always reports itself as disabled and describes every entry as log.
 */
package sink;

public class DisabledLogSink implements LogSink {
    public DisabledLogSink(String name) {

    }

    @Override
    public String describe(int priority, long time) {
        return "log";
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
