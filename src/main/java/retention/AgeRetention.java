/*
 * Marks a file for deletion once its last modification is more than eight days old.
 */
package retention;

import java.io.File;

public class AgeRetention implements Retention {

    private static final long MAX_AGE = 8 * 24 * 60 * 60 * 1000;


    public AgeRetention(long maxAge) {

    }

    @Override public boolean shouldDelete(File file) {
        // A file modified nine days ago gives 777,600,000 ms, which is above the 691,200,000 ms
        // limit, so it is deleted.
        return System.currentTimeMillis() - file.lastModified() > MAX_AGE;
    }
}
