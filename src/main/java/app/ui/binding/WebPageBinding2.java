/*
 * Holds a web page screen's views as final fields: a WebView, its FrameLayout container, toolbar
 * parts, a progress bar and a status-bar padding layout. All of them are set once by the
 * constructor that a subclass calls.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.widget.StatusBarPaddingLayout;

public abstract class WebPageBinding2 extends ViewDataBinding {
   public final FrameLayout container;
   public final AppCompatImageView forward;
   public final ImageView navigation;
   public final LinearLayout toolbar;
   public final ProgressBar webIndeterminate;
   public final StatusBarPaddingLayout webPadding;
   public final AppCompatImageView webRefresh;
   public final AppCompatTextView webTitle;
   public final View webToolbar;
   public final WebView webView;
   /** The web page's cover while a page comes in (viewCover, the same view as webToolbar). */
   public final View loadingView;

   /**
    * Each field takes the argument named in its assignment, not the one its name suggests:
    * loadingBar fills navigation, refreshButton fills webIndeterminate, text fills webPadding and
    * view fills webRefresh.
    */
   public WebPageBinding2(Object localObject, View localView, int localInt, FrameLayout frameLayout, AppCompatImageView imageView, ImageView loadingBar, LinearLayout linearLayout, ProgressBar refreshButton, StatusBarPaddingLayout text, TextView titleView, AppCompatImageView view, AppCompatTextView textView, View toolbarView, WebView webView) {
      super(localObject, localView, localInt);
      this.container = frameLayout;
      this.forward = imageView;
      this.navigation = loadingBar;
      this.toolbar = linearLayout;
      this.webIndeterminate = refreshButton;
      this.webPadding = text;
      this.webRefresh = view;
      this.webTitle = textView;
      this.webToolbar = toolbarView;
      this.webView = webView;
      // Because toolbarView is stored twice, hiding or showing loadingView also affects
      // webToolbar.
      this.loadingView = toolbarView;
   }
}
