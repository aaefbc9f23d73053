// Stand-in for the SVGA animation view the app's floating ad plays its ".svga" covers in; the SVGA
// player (a renderer) is served by no registry here. A plain ImageView with the loader it is given
// (store) and the mode constant the app reads; it plays nothing.
package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import svga.SvgaLoader;

public class SvgaView extends AppCompatImageView {
    public static final int DEFAULT_MODE = 0;

    public final SvgaLoader store = new SvgaLoader();

    public SvgaView(Context context) {
        this(context, null);
    }

    public SvgaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
