package app.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-retention int constants for unlock modes; TXT is 0, so an unset int reads as TXT.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface UnlockType {
    public static final int ADS = 3;
    public static final int COPYRIGHT = 2;
    public static final int TXT = 0;
    public static final int UNLOCK = 1;
}
