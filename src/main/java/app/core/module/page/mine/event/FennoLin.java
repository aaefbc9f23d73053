/*
 * Reacts to each new item by showing the floating layout on the home fragment and binding
 * debounced tap handlers for the current item to both the animation view and the static image. It
 * then picks one of the two views by checking whether the cover path contains "/svga/". It loads
 * the cover into that view, with a local default image if loading cannot start. It finishes by
 * setting the close icon's visibility from the item's style code.
 */
package app.core.module.page.mine.event;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalvidor.stories.home.view.fragment.HomeFragment;

import java.net.URL;

import app.model.ItemList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.home.banner.event.ItemClickAction;
import app.home.banner.event.ItemTapAction;

import app.image.ImageLoaderKt;
import core.ext.ViewExtKt;
import loader.DefaultOnComplete;
import loader.ImageLoadCallback;
import svga.SvgaLoader;
import widget.SvgaView;

/**
 * Holds one HomeFragment and reads its binding on every emission; each emitted value is cast to
 * ItemList.ItemsBean, so any other type throws ClassCastException.
 */
public final class FennoLin implements Observer {
    public final HomeFragment homeFragment;

    public FennoLin(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.homeFragment;
        ItemList.ItemsBean itemsBean = (ItemList.ItemsBean) obj;
        int defaultIndex = HomeFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        FrameLayout frameLayout = homeFragment.getMBinding().floatLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "mBinding.floatLayout");
        // The container is made visible on every emission, before the branch below decides which
        // child is shown inside it.
        ViewExtKt.setVisible(frameLayout, true);
        SvgaView svgaView = homeFragment.getMBinding().floatSvga;
        Intrinsics.checkNotNullExpressionValue(svgaView, "mBinding.floatSvga");
        // Both handlers are rebuilt with the new item on each emission, so a tap acts on the
        // latest item; taps closer together than 500 ms are debounced.
        app.common.ext.ViewExtKt.setDebouncedClick(svgaView, 500L, new ItemTapAction(homeFragment, itemsBean));
        ShapeableImageView shapeableImageView = homeFragment.getMBinding().floatImage;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "mBinding.floatImage");
        app.common.ext.ViewExtKt.setDebouncedClick(shapeableImageView, 500L, new ItemClickAction(homeFragment, itemsBean));
        // The match is case-sensitive because ignoreCase is false; for example ".../svga/a.svga"
        // takes the animation branch, while ".../img/a.png" or ".../SVGA/a.svga" take the image
        // branch.
        if (StringsKt.contains(itemsBean.getCover(), "/svga/", false)) {
            SvgaView svgaView2 = homeFragment.getMBinding().floatSvga;
            Intrinsics.checkNotNullExpressionValue(svgaView2, "mBinding.floatSvga");
            // The animation view is shown and the image hidden, so only one of the two is visible
            // at a time.
            ViewExtKt.setVisible(svgaView2, true);
            ShapeableImageView shapeableImageView2 = homeFragment.getMBinding().floatImage;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView2, "mBinding.floatImage");
            ViewExtKt.setVisible(shapeableImageView2, false);
            SvgaView svgaView3 = homeFragment.getMBinding().floatSvga;
            Intrinsics.checkNotNullExpressionValue(svgaView3, "mBinding.floatSvga");
            String cover = itemsBean.getCover();
            int defaultMode = SvgaView.DEFAULT_MODE;
            DefaultOnComplete defaultOnComplete = DefaultOnComplete.INSTANCE;
            Intrinsics.checkNotNullParameter("ic_default_img", "default");
            Intrinsics.checkNotNullParameter(defaultOnComplete, "onComplete");
            // If the cover is null, no load starts and the view keeps whatever it showed before.
            if (cover != null) {
                try {
                    Intrinsics.stringPlus("load: ", cover);
                    // new URL throws MalformedURLException for a string that is not a valid URL;
                    // the callback carries the default image name and completion handler.
                    SvgaLoader.loadFromUrl(svgaView3.store, new URL(cover), new ImageLoadCallback(svgaView3, defaultOnComplete, "ic_default_img"), null, 4);
                } catch (Exception e) {
                    // Any exception thrown while building the URL or starting the load falls back
                    // to the local "ic_default_img" image.
                    ImageLoaderKt.loadLocalImage(svgaView3, "ic_default_img");
                }
            }
        } else {
            SvgaView svgaView5 = homeFragment.getMBinding().floatSvga;
            Intrinsics.checkNotNullExpressionValue(svgaView5, "mBinding.floatSvga");
            ViewExtKt.setVisible(svgaView5, false);
            ShapeableImageView shapeableImageView3 = homeFragment.getMBinding().floatImage;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView3, "mBinding.floatImage");
            // The reverse of the animation branch: the image is shown and the animation view is
            // hidden.
            ViewExtKt.setVisible(shapeableImageView3, true);
            ShapeableImageView shapeableImageView4 = homeFragment.getMBinding().floatImage;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView4, "mBinding.floatImage");
            String cover = itemsBean.getCover();
            Intrinsics.checkNotNullParameter(shapeableImageView4, "<this>");
            Intrinsics.checkNotNullParameter(cover, "url");
            // "ic_default_ad" is passed for both fallback arguments, so this branch uses a
            // different default image from the animation branch.
            ImageLoaderKt.loadWithFallback(shapeableImageView4, cover, "ic_default_ad", "ic_default_ad");
        }
        ImageView imageView = homeFragment.getMBinding().closeIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.closeIcon");
        // The close icon is shown only when the style code equals 1; any other value hides it,
        // even if an earlier item had shown it.
        ViewExtKt.setVisible(imageView, itemsBean.getStyleCode() == 1);
    }
}
