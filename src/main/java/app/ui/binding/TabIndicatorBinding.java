/*
 * Abstract binding that exposes an ImageView, a MagicIndicator, a FrameLayout and a ViewPager held
 * in the field helper, all final fields assigned once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewpager.widget.ViewPager;

public abstract class TabIndicatorBinding
    extends ViewDataBinding {

  public final ImageView imageView;

  public final ViewPager helper;

  public TabIndicatorBinding(
      Object object, View view, int i, ImageView imageView,
      MagicIndicator indicator, TextView textView,
      FrameLayout frameLayout, ViewPager helper) {
    super(object, view, i);
    this.imageView = imageView;
    this.indicator = indicator;
    this.frameLayout = frameLayout;
    this.helper = helper;
  }

  /**
   * Declared after the constructor, but Java lets the constructor assign a final field wherever it
   * is declared, so this one is still set there.
   */
  public final MagicIndicator indicator;

  public final FrameLayout frameLayout;

}
