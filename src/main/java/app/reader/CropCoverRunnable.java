/*
 * Crops the bottom strip of the statusBanner view in the held MH's binding and shows it in
 * shareImage.
 */
package app.reader;

import android.graphics.Bitmap;

import wb.MH;
import util.view.ActivityTracker;

public final class CropCoverRunnable implements Runnable {
    public final MH fragment;

    @Override
    public final void run() {
        MH mFragment = this.fragment;
        // Take the bottom 30dp strip of the banner as the share image
        Bitmap captureViewOfStatusBanner = ActivityTracker.captureView(MH.access$getMBinding(mFragment).statusBanner);
        // For a 300-pixel banner where dp(30) yields 90, the strip runs from row 210 to row 299 at
        // full width.
        int dp = MH.access$getMBinding(mFragment).statusBanner.getHeight() - ActivityTracker.dp(30);
        int width = captureViewOfStatusBanner.getWidth();
        int dp2 = ActivityTracker.dp(30);
        Bitmap bitmap = null;
        // A capture with zero width or height leaves bitmap null, so shareImage is cleared rather
        // than left showing an old image.
        if (!(captureViewOfStatusBanner.getWidth() == 0 || captureViewOfStatusBanner.getHeight() == 0)) {
            bitmap = Bitmap.createBitmap(captureViewOfStatusBanner, 0, dp, width, dp2);
        }
        MH.access$getMBinding(mFragment).shareImage.setImageBitmap(bitmap);
    }

    public CropCoverRunnable(MH bookReadActivity) {
        this.fragment = bookReadActivity;
    }
}
