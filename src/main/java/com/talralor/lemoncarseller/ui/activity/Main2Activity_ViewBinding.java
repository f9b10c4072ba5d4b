/*
 * Binds Main2Activity's views and click handlers under a root view. It assigns the add icon,
 * builds the icons and titles arrays in layout order, and routes three buttons to onBtnClick
 * through debouncing listeners. The button views are kept so unbind can detach their listeners.
 * unbind clears the activity's fields and works only once.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;

public class Main2Activity_ViewBinding implements Unbinder {
  private Main2Activity target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View mainHomeBtn;
  private View mainMyBtn;
  private View mainAddBtn;

  @UiThread
  public Main2Activity_ViewBinding(Main2Activity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Main2Activity_ViewBinding(final Main2Activity target, View source) {
    this.target = target;

    View view;
    // The required lookup fails if the id is missing from the layout; the quoted text names the
    // field or method in that error.
    target.mainAddIv = Utils.findRequiredViewAsType(source, R.id.main_add_iv, "field 'mainAddIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.main_home_btn, "method 'onBtnClick'");
    mainHomeBtn = view;
    // The DebouncingOnClickListener wrapper forwards to onBtnClick; all three buttons share that
    // handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_my_btn, "method 'onBtnClick'");
    mainMyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_add_btn, "method 'onBtnClick'");
    mainAddBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // Array order decides tab index: main_icon1 and main_title1 become index 0, which changeIcon
    // pairs with the home resources.
    target.icons = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.main_icon1, "field 'icons'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.main_icon2, "field 'icons'", ImageView.class));
    target.titles = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.main_title1, "field 'titles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.main_title2, "field 'titles'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    Main2Activity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainAddIv = null;
    target.icons = null;
    target.titles = null;

    // Detaching the listeners drops their captured references to the activity before the views are
    // released.
    mainHomeBtn.setOnClickListener(null);
    mainHomeBtn = null;
    mainMyBtn.setOnClickListener(null);
    mainMyBtn = null;
    mainAddBtn.setOnClickListener(null);
    mainAddBtn = null;
  }
}
