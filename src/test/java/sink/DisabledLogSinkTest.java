package sink;

import static org.junit.Assert.*;

import org.junit.Test;

public class DisabledLogSinkTest {
    @Test public void isDisabledAndDescribesEveryLineAsLog() {
        LogSink sink = new DisabledLogSink("appteam");
        assertFalse(sink.isEnabled());
        assertEquals("log", sink.describe(6, 1234L));
    }
}
