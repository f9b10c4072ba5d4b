/*
 * Binds three views into CarRemarkFragment: the LoadingLayout loading_view, the RecyclerView
 * car_remark_rv and the EditText remark_et. unbind nulls all three. Each lookup uses
 * findRequiredViewAsType, which throws if the layout lacks the id or the view has a different
 * type.
 */
package com.talralor.lemoncarseller.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.LoadingLayout;

public class CarRemarkFragment_ViewBinding implements Unbinder {
  private CarRemarkFragment target;

  @UiThread
  public CarRemarkFragment_ViewBinding(CarRemarkFragment target, View source) {
    this.target = target;

    target.loadView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadView'", LoadingLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.car_remark_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remarkEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarRemarkFragment target = this.target;
    // Because target is nulled first, a repeated unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, remarkEt is null, which is the case saveCarInfo checks for before reading the
    // text.
    target.loadView = null;
    target.mRecyclerView = null;
    target.remarkEt = null;
  }
}
