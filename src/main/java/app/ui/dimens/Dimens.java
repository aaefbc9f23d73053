/*
 * Corner radius of 30 dp, converted by getDpF once when Dimens is first initialized.
 */
package app.ui.dimens;

import common.ext.ViewExtKt;

public class Dimens {
    public static final float CORNER_RADIUS = ViewExtKt.getDpF(30f);
}
