/*
 * Request manager that hands out ImageRequestBuilder instances for image loads. as() builds a
 * builder for any resource class, while the load and error shortcuts start from a drawable builder
 * returned by dontAnimate() and cast the result to ImageRequestBuilder. Options given to
 * setRequestOptions reach the base class as ImageOptions, so callers may pass plain
 * RequestOptions.
 */
package app.datastore.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.EventLogger.utils.BaseRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageManager extends app.EventLogger.utils.RequestManager {

    public ImageManager(Glide imgr, com.bumptech.glide.manager.Lifecycle lf, com.bumptech.glide.manager.RequestManagerTreeNode rt, Context mContext) {
        super(imgr, lf, rt, mContext);
    }


    // Options that are not ImageOptions yet are wrapped in ImageOptions before being passed on.
    @Override
    protected void setRequestOptions(RequestOptions target) {
        if (target instanceof ImageOptions) {
            super.setRequestOptions(target);
        } else {
            super.setRequestOptions(new ImageOptions().applyTransformation(target));
        }
    }

    /**
     * Creates a new ImageRequestBuilder for the requested class, passing the manager's glide
     * instance, the manager itself and its context.
     */
    @Override
    public BaseRequestBuilder as(Class resourceClass) {
        return new ImageRequestBuilder<>(this.glide, this, resourceClass, this.context);
    }

    public ImageRequestBuilder<Bitmap> asBitmap() {
        return (ImageRequestBuilder<Bitmap>) super.asBitmap();
    }


    /**
     * Returns the base asDrawable builder cast to a drawable-typed ImageRequestBuilder; the load
     * and error shortcuts below all start from this builder.
     */
    public BaseRequestBuilder dontAnimate() {
        return (ImageRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public BaseRequestBuilder load(Bitmap bitmap) {
        return (ImageRequestBuilder<Drawable>) dontAnimate().load(bitmap);
    }

    @Override
    public BaseRequestBuilder load(Object object) {
        return (ImageRequestBuilder<Drawable>) dontAnimate().load(object);
    }


    @Override
    public BaseRequestBuilder asDrawable() {
        return (ImageRequestBuilder<Drawable>) super.asDrawable();
    }


    @Override
    public BaseRequestBuilder load(String string) {
        return (ImageRequestBuilder<Drawable>) dontAnimate().load(string);
    }

    public BaseRequestBuilder error(Drawable drawable) {
        return (ImageRequestBuilder<Drawable>) dontAnimate().error(drawable);
    }


}
