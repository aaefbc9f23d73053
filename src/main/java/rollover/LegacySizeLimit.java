/*
 * Reports a file as over its limit once it grows beyond 1,048,576 bytes.
 */
package rollover;

import java.io.File;

@Deprecated
public class LegacySizeLimit implements Limit {


    public LegacySizeLimit(long maxBackupSize) {

    }

    @Override
    public boolean exceeds(File file) {
        return file.length() > 1024 * 1024;
    }
}
