/*
 * Glide-backed ImageEngine for PictureSelector, shared as one instance through Holder.INSTANCE.
 * Every method first asks ActivityCompatHelper.assertValidRequest whether the context can still
 * take a request, and silently returns if not. pauseRequests and resumeRequests stop and restart
 * the Glide requests tied to that context. The load methods differ only in target size, transition
 * and transforms.
 */
package app.picture.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * @description: 图片加载引擎接口
 */
public class GlideImageEngine implements ImageEngine {

    /**
     * Private so that callers go through Holder.INSTANCE.
     */
    private GlideImageEngine() {
    }

    /**
     * Holder idiom: the JVM creates INSTANCE once, on first access to Holder, without explicit
     * locking.
     */
    public static final class Holder {
        public static final GlideImageEngine INSTANCE = new GlideImageEngine();
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid thumbnails decode at a fixed 200x200 and cross-fade in when they arrive.
        RequestBuilder<Drawable> imageRequest = Glide.with(context)
                .load(url)
                .override(200, 200);
        imageRequest.transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Without an override, Glide sizes the image from the ImageView's measured dimensions.
        RequestBuilder<Drawable> imageRequest = Glide.with(context)
                .load(url);
        imageRequest.into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Caller-supplied bounds, for example 1080 by 1920, replace the view-derived size.
        RequestBuilder<Drawable> imageRequest = Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight);
        imageRequest.into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        // Unlike the grid, no cross-fade transition is set here.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Album covers load as 180x180 bitmaps with a half-size thumbnail first, then center crop
        // followed by 8 px rounded corners.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .thumbnail(0.5F)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .into(imageView);
    }
}
