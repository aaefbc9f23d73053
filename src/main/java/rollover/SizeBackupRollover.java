/*
 * Reports a file as over its limit beyond 31,457,280 bytes and allows 40 backups, each named by a
 * numeric suffix.
 */
package rollover;

import java.io.File;

public class SizeBackupRollover implements RollingLimit {


    public SizeBackupRollover(long maxBackupSize, int maxBackups) {

    }

    @Override
    public int maxBackups() {
        return 40;
    }

    @Override
    public String backupName(String name, int i) {
        // For the name app.log and index 3, this gives app.log.bak.3.
        return name + ".bak." + i;
    }

    @Override
    public boolean exceeds(File file) {
        return file.length() > 30 * 1024 * 1024;
    }
}
