/*
 * Checks AgeRetention's cutoff with two files whose modification times lie just past and just
 * short of eight days before now.
 */
package retention;

import static org.junit.Assert.*;

import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RetentionTest {
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final long MINUTE = 60L * 1000;

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private File aged(long age) throws Exception {
        File f = tmp.newFile();
        // setLastModified can fail on some file systems; asserting it makes that show here and not
        // as a wrong retention answer.
        assertTrue(f.setLastModified(System.currentTimeMillis() - age));
        return f;
    }

    @Test public void ageRetentionDeletesOnlyFilesOlderThanEightDays() throws Exception {
        // 691200000 ms is 8 * DAY, that is 8 × 86,400,000.
        Retention retention = new AgeRetention(691200000L);
        assertTrue(retention.shouldDelete(aged(8 * DAY + MINUTE)));
        assertFalse(retention.shouldDelete(aged(8 * DAY - MINUTE)));
    }
}
