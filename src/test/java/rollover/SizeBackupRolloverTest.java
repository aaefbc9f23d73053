/*
 * Checks the size threshold of SizeBackupRollover with files exactly at it and one byte over it.
 */
package rollover;

import static org.junit.Assert.*;

import java.io.File;
import java.io.RandomAccessFile;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SizeBackupRolloverTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private File fileOf(long length) throws Exception {
        File f = tmp.newFile();
        try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) {
            // setLength gives the file that length without writing its bytes one by one.
            raf.setLength(length);
        }
        return f;
    }

    @Test public void rollsOnlyPast30MiB() throws Exception {
        // 31457280 is 30 × 1024 × 1024; a file of exactly that size does not exceed it, and one
        // byte more does.
        SizeBackupRollover rollover = new SizeBackupRollover(31457280, 40);
        assertFalse(rollover.exceeds(fileOf(31457280L)));
        assertTrue(rollover.exceeds(fileOf(31457281L)));
    }
}
