/*
 * Tests a single file against a limit and returns true when the limit is exceeded.
 */
package rollover;

import java.io.File;

public interface Limit {
    boolean exceeds(File file);
}
