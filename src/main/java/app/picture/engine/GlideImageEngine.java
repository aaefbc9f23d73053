package app.picture.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import app.EventLogger.image.ApiUrls;
import com.bumptech.glide.Glide;
import app.EventLogger.image.load.resource.bitmap.BookReadViewModel3;
import app.EventLogger.image.load.resource.bitmap.CenterCropTransform;

/**
 * @description: 图片加载引擎接口
 */
public class GlideImageEngine implements ImageEngine {

    /**
     * Single shared instance through Holder.INSTANCE, created the first time Holder is accessed.
     */
    private GlideImageEngine() {
    }

    public static final class Holder {
        public static final GlideImageEngine INSTANCE = new GlideImageEngine();
    }

    @Override
    public void pauseRequests(Context context) {
        // Each method here does nothing when assertValidRequest rejects the context, so requests
        // on a rejected context are dropped silently.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).pause();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resume();
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid thumbnails are capped at 200x200 and fade in.
        ApiUrls<Drawable> imageRequest = Glide.with(context)
                .load(url)
                .override(200, 200);
        imageRequest.fadeIn().into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // No size override here, unlike the grid and sized variants.
        ApiUrls<Drawable> imageRequest = Glide.with(context)
                .load(url);
        imageRequest.into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        ApiUrls<Drawable> imageRequest = Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight);
        imageRequest.into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Album covers load as 180x180 bitmaps with a half-size thumbnail first, then center crop
        // followed by BookReadViewModel3(8).
        Glide.with(context)
                .asBitmap()
                .loadUrl(url)
                .override(180, 180)
                .thumbnail(0.5F)
                .apply(new CenterCropTransform(), new BookReadViewModel3(8))
                .into(imageView);
    }
}
