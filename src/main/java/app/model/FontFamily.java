/*
 * Source-retained annotation whose int constants name the font choices, with SYSTEM as 0, PALATINO
 * as 1 and UBUNTU as 2.
 */
package app.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FontFamily {
    public static final int PALATINO = 1;
    public static final int SYSTEM = 0;
    public static final int UBUNTU = 2;
}
