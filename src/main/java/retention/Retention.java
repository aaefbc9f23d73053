/*
 * Decides, one file at a time, whether a stored file should be deleted.
 */
package retention;

import java.io.File;

public interface Retention {
    boolean shouldDelete(File file);

}
