/*
 * A limit that also sets how many backups to keep and how each backup is named.
 */
package rollover;

public interface RollingLimit extends Limit {
    int maxBackups();
    String backupName(String name, int i);
}
