// Stand-in for ShadowLayout (com.github.lihangleo2:ShadowLayout), which no registry serves. The app
// only uses it as a view type, so this is a plain FrameLayout with the two constructors; it draws
// no shadow.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        // attrs only reach FrameLayout; the library's view reads its shadow attributes from them.
        super(context, attrs);
    }
}
