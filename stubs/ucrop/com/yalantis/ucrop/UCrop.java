// Stand-in for uCrop (io.github.lucksiege:ucrop), which no registry serves. Only the members the
// app calls. There is no crop screen here: start() decodes the source image, centre-crops it to
// the options' aspect ratio, writes it to the destination Uri, and then (posted to the main
// thread, as an activity result would come) hands the fragment onActivityResult(requestCode,
// RESULT_OK, data) with the output Uri and size under uCrop's extra names, which PictureSelector
// reads; on failure resultCode is RESULT_ERROR with the Throwable. Mime types listed in
// setSkipCropMimeType are copied unchanged. Only the source Uri is cropped, not the rest of
// dataSource. The image engine is used only when the source cannot be decoded directly.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class UCrop {

    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_OUTPUT_OFFSET_X = "com.yalantis.ucrop.OffsetX";
    public static final String EXTRA_OUTPUT_OFFSET_Y = "com.yalantis.ucrop.OffsetY";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private static final int MAX_ENGINE_SIZE = 4096;

    private final Uri source;
    private final Uri destination;
    private final ArrayList<String> dataSource;
    private Options options = new Options();
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        this.source = source;
        this.destination = destination;
        this.dataSource = dataSource;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public UCrop withOptions(Options options) {
        // A null Options falls back to defaults here, where uCrop would fail on it.
        this.options = options != null ? options : new Options();
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        this.imageEngine = engine;
    }

    /** Crops now (see the file comment) and reports the result to the fragment. */
    public void start(Activity activity, Fragment fragment, int requestCode) {
        // All reading, decoding, cropping and writing run on the caller's thread before start
        // returns, and only the result is posted, whereas uCrop starts its crop activity and
        // returns at once.
        Context context = activity.getApplicationContext();
        Uri output = outputUri();
        try {
            String mime = mimeType(context, source);
            if (mime != null && options.skipCropMimeTypes.contains(mime)) {
                copy(context, source, output);
                deliver(fragment, requestCode, success(output, -1, -1, 0, 0));
                return;
            }
            Bitmap bitmap = decode(context, source);
            if (bitmap != null) {
                finish(context, bitmap, output, fragment, requestCode);
            } else if (imageEngine != null) {
                imageEngine.loadImage(context, source, MAX_ENGINE_SIZE, MAX_ENGINE_SIZE, loaded -> {
                    if (loaded == null) {
                        deliver(fragment, requestCode, failure(new IOException("cannot load " + source)));
                    } else {
                        finish(context, loaded, output, fragment, requestCode);
                    }
                });
            } else {
                throw new IOException("cannot decode " + source);
            }
        } catch (IOException | RuntimeException e) {
            deliver(fragment, requestCode, failure(e));
        }
    }

    private Uri outputUri() {
        if (destination != null) {
            return destination;
        }
        String dir = options.cropOutputPathDir;
        if (dir == null) {
            throw new IllegalStateException("no destination Uri and no crop output directory");
        }
        return Uri.fromFile(new File(dir, "CROP_" + System.currentTimeMillis() + ".jpg"));
    }

    private void finish(Context context, Bitmap bitmap, Uri output, Fragment fragment, int requestCode) {
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int cropWidth = width;
            int cropHeight = height;
            // No user positions the crop as on uCrop's screen: it is always centred and as large
            // as fits; a 4000×3000 image at 1:1 has ratio 1, 4000 > 3000, so the crop is 3000×3000
            // at x 500, y 0, while a 3000×4000 image at 2:1 has ratio 2, 3000 is not above 8000,
            // so the crop is 3000×1500 at x 0, y 1250.
            if (options.aspectRatioX > 0 && options.aspectRatioY > 0) {
                float ratio = options.aspectRatioX / options.aspectRatioY;
                if (width > height * ratio) {
                    cropWidth = Math.max(1, Math.round(height * ratio));
                } else {
                    cropHeight = Math.max(1, Math.round(width / ratio));
                }
            }
            int x = (width - cropWidth) / 2;
            int y = (height - cropHeight) / 2;
            Bitmap cropped = Bitmap.createBitmap(bitmap, x, y, cropWidth, cropHeight);
            try (OutputStream out = openOutput(context, output)) {
                // Quality is always 90, uCrop's default, which no Options setting changes here as
                // it can in uCrop.
                if (!cropped.compress(format(output), 90, out)) {
                    throw new IOException("cannot encode the cropped image");
                }
            }
            deliver(fragment, requestCode, success(output, cropWidth, cropHeight, x, y));
        } catch (IOException | RuntimeException e) {
            deliver(fragment, requestCode, failure(e));
        }
    }

    private Intent success(Uri output, int width, int height, int offsetX, int offsetY) {
        Intent data = new Intent();
        data.putExtra(EXTRA_OUTPUT_URI, output);
        data.putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO,
                width > 0 && height > 0 ? (float) width / height : 0f);
        data.putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, width);
        data.putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, height);
        data.putExtra(EXTRA_OUTPUT_OFFSET_X, offsetX);
        data.putExtra(EXTRA_OUTPUT_OFFSET_Y, offsetY);
        return data;
    }

    private Intent failure(Throwable error) {
        return new Intent().putExtra(EXTRA_ERROR, error);
    }

    @SuppressWarnings("deprecation")
    private static void deliver(Fragment fragment, int requestCode, Intent data) {
        // A null fragment discards the result without error, whereas uCrop needs the fragment to
        // launch its crop activity.
        if (fragment == null) {
            return;
        }
        int resultCode = data.hasExtra(EXTRA_ERROR) ? RESULT_ERROR : Activity.RESULT_OK;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        });
    }

    private static Bitmap decode(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static String mimeType(Context context, Uri uri) {
        String path = uri.getPath() == null ? "" : uri.getPath().toLowerCase(Locale.ROOT);
        if (path.endsWith(".gif")) {
            return "image/gif";
        }
        if (path.endsWith(".webp")) {
            return "image/webp";
        }
        return ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                ? context.getContentResolver().getType(uri) : null;
    }

    private static OutputStream openOutput(Context context, Uri uri) throws IOException {
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            File dir = file.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            return new FileOutputStream(file);
        }
        OutputStream out = context.getContentResolver().openOutputStream(uri);
        if (out == null) {
            throw new IOException("cannot write " + uri);
        }
        return out;
    }

    private static void copy(Context context, Uri from, Uri to) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(from);
             OutputStream out = openOutput(context, to)) {
            if (in == null) {
                throw new IOException("cannot read " + from);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    private static Bitmap.CompressFormat format(Uri uri) {
        String path = uri.getPath() == null ? "" : uri.getPath().toLowerCase(Locale.ROOT);
        if (path.endsWith(".png")) {
            return Bitmap.CompressFormat.PNG;
        }
        if (path.endsWith(".webp")) {
            return Bitmap.CompressFormat.WEBP_LOSSY;
        }
        return Bitmap.CompressFormat.JPEG;
    }

    /** Crop settings. The aspect ratio, output directory and skipped mime types shape the crop; the
     *  others configure the crop screen, which this stand-in does not have, and are only kept. */
    public static class Options {
        float aspectRatioX;
        float aspectRatioY;
        String cropOutputPathDir;
        final List<String> skipCropMimeTypes = new ArrayList<>();
        boolean hideBottomControls;
        boolean freeStyleCropEnabled;
        boolean showCropFrame = true;
        boolean showCropGrid = true;
        boolean circleDimmedLayer;
        boolean cropDragSmoothToCenter;
        boolean forbidCropGifWebp;
        boolean forbidSkipMultipleCrop;
        float maxScaleMultiplier = 10f;
        int statusBarColor;
        int toolbarColor;
        int toolbarWidgetColor;

        public void setHideBottomControls(boolean hide) {
            hideBottomControls = hide;
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            freeStyleCropEnabled = enabled;
        }

        public void setShowCropFrame(boolean show) {
            showCropFrame = show;
        }

        public void setShowCropGrid(boolean show) {
            showCropGrid = show;
        }

        public void setCircleDimmedLayer(boolean circle) {
            circleDimmedLayer = circle;
        }

        /** Width to height of the crop; 0 for either keeps the image's own ratio. */
        public void withAspectRatio(float x, float y) {
            aspectRatioX = x;
            aspectRatioY = y;
        }

        /** Where the output goes when there is no destination Uri. */
        public void setCropOutputPathDir(String dir) {
            cropOutputPathDir = dir;
        }

        public void isCropDragSmoothToCenter(boolean smooth) {
            cropDragSmoothToCenter = smooth;
        }

        /** Images of these mime types are copied to the destination uncropped. */
        public void setSkipCropMimeType(String... mimeTypes) {
            skipCropMimeTypes.clear();
            if (mimeTypes != null) {
                skipCropMimeTypes.addAll(Arrays.asList(mimeTypes));
            }
        }

        public void isForbidCropGifWebp(boolean forbid) {
            forbidCropGifWebp = forbid;
        }

        public void isForbidSkipMultipleCrop(boolean forbid) {
            forbidSkipMultipleCrop = forbid;
        }

        public void setMaxScaleMultiplier(float multiplier) {
            maxScaleMultiplier = multiplier;
        }

        public void setStatusBarColor(int color) {
            statusBarColor = color;
        }

        public void setToolbarColor(int color) {
            toolbarColor = color;
        }

        public void setToolbarWidgetColor(int color) {
            toolbarWidgetColor = color;
        }
    }
}
