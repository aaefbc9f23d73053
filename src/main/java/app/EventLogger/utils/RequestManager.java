/*
 * Subclasses Glide's RequestManager without adding members, so the generated request manager can
 * extend a class in this package; the constructor hands the Glide instance, lifecycle, tree node
 * and context straight to Glide's.
 */
package app.EventLogger.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/** Glide's RequestManager under the name the app's generated request manager (ImageManager) extends. */
public class RequestManager extends com.bumptech.glide.RequestManager {
    public RequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
