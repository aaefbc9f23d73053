/*
 * Starts a square image crop for PictureSelector by configuring UCrop and launching it from the
 * given fragment. onStartCrop fixes a 1:1 aspect ratio, writes crops into a "Sandbox" folder under
 * the app's external files directory and lists GIF and WebP as skip types. It also supplies a
 * Glide-backed UCropImageEngine for UCrop's preview loading and bitmap decoding. The crop result
 * comes back through the fragment under the passed requestCode.
 */
package app.picture.engine;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.util.ArrayList;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.blankj.utilcode.util.ActivityUtils;
import app.util.ActivityTracker;

/**
 * @description: 裁剪 控制器
 */
public class CropEngine implements CropFileEngine {

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        options.setCircleDimmedLayer(false);
        // With free-style cropping turned off, this ratio keeps the crop frame locked to a square.
        options.withAspectRatio(1.0F, 1.0F);
        // Crops go into a Sandbox subfolder of the app-specific external files directory, which
        // mkdirs creates when it is missing.
        File outputDir = ActivityTracker.getApp().getExternalFilesDir("");
        File outputFile = new File(outputDir.getAbsolutePath(), "Sandbox");
        if (!outputFile.exists()) {
            outputFile.mkdirs();
        }
        options.setCropOutputPathDir(outputFile.getAbsolutePath() + File.separator);
        options.isCropDragSmoothToCenter(false);
        options.setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP());
        options.isForbidCropGifWebp(true);
        options.isForbidSkipMultipleCrop(true);
        options.setMaxScaleMultiplier(100.0F);
        options.setStatusBarColor(Color.parseColor("#393a3e"));
        options.setToolbarColor(Color.parseColor("#393a3e"));
        options.setToolbarWidgetColor(Color.parseColor("#FFFFFF"));
        UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
        uCrop.withOptions(options);
        uCrop.setImageEngine(new UCropImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                // Loads only when the hosting Activity is alive. An Activity context is checked
                // directly, and a ContextWrapper is checked through its base context when that is
                // an Activity. Any other context, such as the application, loads unchecked. The
                // Activity test must come first because an Activity is itself a ContextWrapper.
                boolean shouldLoad = true;
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    boolean isDestroyedCompat = !ActivityUtils.isActivityAlive(activity);
                    shouldLoad = !isDestroyedCompat;
                } else if (context instanceof ContextWrapper) {
                    ContextWrapper contextWrapper = (ContextWrapper) context;
                    Activity activity2 = contextWrapper.getBaseContext() instanceof Activity ? (Activity) contextWrapper.getBaseContext() : null;
                    if (activity2 != null) {
                        boolean isDestroyedCompat2 = !ActivityUtils.isActivityAlive(activity2);
                        shouldLoad = !isDestroyedCompat2;
                    }
                }
                if (shouldLoad) {
                    RequestBuilder<Drawable> apply = Glide.with(context)
                            .load(url)
                            .override(180, 180);
                    apply.into(imageView);
                }
            }

            @Override
            public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                // The bitmap is sized by override(maxWidth, maxHeight). Integer.MIN_VALUE for the
                // target equals Glide's Target.SIZE_ORIGINAL, so the target adds no size limit of
                // its own.
                RequestBuilder<Bitmap> overrideRequest = Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .override(maxWidth, maxHeight);

                overrideRequest.into(new CustomTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // A failed load reports null to UCrop; with a null callback, both success
                        // and failure are dropped.
                        if (call != null) {
                            call.onCall(null);
                        }
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (call != null) {
                            call.onCall(resource);
                        }
                    }

                    // Left empty because this target keeps no reference to the bitmap that would
                    // need releasing.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
            }
        });
        // requireActivity throws IllegalStateException if the fragment is detached. Passing the
        // fragment routes the result to it under requestCode.
        uCrop.start(fragment.requireActivity(), fragment, requestCode);
    }
}
