/*
 * A retention policy that never deletes any file.
 */
package retention;

import java.io.File;

public class KeepAll implements Retention {
    @Override public boolean shouldDelete(File file) {
        return false;
    }

}
