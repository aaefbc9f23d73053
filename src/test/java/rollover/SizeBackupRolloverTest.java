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
            raf.setLength(length);
        }
        return f;
    }

    @Test public void namesBackupsAndRollsOnlyPast30MiB() throws Exception {
        SizeBackupRollover rollover = new SizeBackupRollover(31457280, 40);
        assertEquals("app.log.bak.3", rollover.backupName("app.log", 3));
        assertEquals(40, rollover.maxBackups());
        assertFalse(rollover.exceeds(fileOf(31457280L)));
        assertTrue(rollover.exceeds(fileOf(31457281L)));
    }
}
