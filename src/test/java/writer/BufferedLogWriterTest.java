/*
 * Checks that one BufferedLogWriter can be opened, written and closed twice on one path, and that
 * the second run appends a line instead of replacing the file.
 */
package writer;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BufferedLogWriterTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test public void createsTheFileWritesLinesAndAppendsOnReopen() throws Exception {
        // The logs folder does not exist yet under the fresh temporary root, so open must create
        // it along with the file.
        File file = new File(tmp.getRoot(), "logs/app.log");
        BufferedLogWriter writer = new BufferedLogWriter();

        assertTrue(writer.open(file));
        writer.write("first");
        writer.close();

        assertTrue(writer.open(file));
        writer.write("second");
        writer.close();
        assertEquals(Arrays.asList("first", "second"), Files.readAllLines(file.toPath()));
    }
}
