/*
 * Butter Knife binding for QcReportFragment. The constructor finds each required view in the
 * inflated layout, stores it in the fragment's fields and attaches click listeners for the two
 * frame tabs and the grade area. Views that only carry a listener are also kept here, so unbind
 * can remove their listeners after clearing the fragment's fields. A second unbind throws
 * IllegalStateException.
 */
package com.talralor.lemoncarseller.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.LoadingLayout;
import com.talralor.lemoncarseller.custom.mark.ImageLayout;

public class QcReportFragment_ViewBinding implements Unbinder {
  private QcReportFragment target;

  /**
   * Kept only so unbind can remove the listeners; the grade view has no field in the fragment.
   */
  private View qcReportQianView;
  private View qcReportHouView;
  private View qcReportGradeView;

  @UiThread
  public QcReportFragment_ViewBinding(final QcReportFragment target, View source) {
    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.qc_scroll, "field 'mScrollView'", ScrollView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.qc_info_load_view, "field 'loadView'", LoadingLayout.class);
    target.qcGradeTv = Utils.findRequiredViewAsType(source, R.id.qc_report_grade_tv, "field 'qcGradeTv'", TextView.class);
    View view;
    // The tab is found as a plain View first because it is both a field and a click target;
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.qc_report_qian, "field 'mQcReportQian' and method 'onViewClicked'");
    target.mQcReportQian = Utils.castView(view, R.id.qc_report_qian, "field 'mQcReportQian'", TextView.class);
    qcReportQianView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, so quick double taps do not rebuild the frame rows twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both tabs call the same method, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qc_report_hou, "field 'mQcReportHou' and method 'onViewClicked'");
    target.mQcReportHou = Utils.castView(view, R.id.qc_report_hou, "field 'mQcReportHou'", TextView.class);
    qcReportHouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qcAfterIl = Utils.findRequiredViewAsType(source, R.id.qc_after_il, "field 'qcAfterIl'", ImageLayout.class);
    target.qcBeforeIl = Utils.findRequiredViewAsType(source, R.id.qc_before_il, "field 'qcBeforeIl'", ImageLayout.class);
    target.qcBanJinIl = Utils.findRequiredViewAsType(source, R.id.qc_banjin_il, "field 'qcBanJinIl'", ImageLayout.class);
    target.qcOutsideIl = Utils.findRequiredViewAsType(source, R.id.qc_outside_il, "field 'qcOutsideIl'", ImageLayout.class);
    target.mGuJiaParentView = Utils.findRequiredViewAsType(source, R.id.qc_gujia_issue_view, "field 'mGuJiaParentView'", LinearLayout.class);
    target.mBanJinParentView = Utils.findRequiredViewAsType(source, R.id.qc_banjin_issue_view, "field 'mBanJinParentView'", LinearLayout.class);
    target.mWaiGuanParentView = Utils.findRequiredViewAsType(source, R.id.qc_waiguan_issue_view, "field 'mWaiGuanParentView'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.qc_report_list, "field 'mRecyclerView'", RecyclerView.class);
    // Bound only for its click handler, so no cast is made and nothing is stored in the fragment.
    view = Utils.findRequiredView(source, R.id.qc_report_grade, "method 'toGrade'");
    qcReportGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGrade();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QcReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second call fails at the check above.
    this.target = null;

    target.mScrollView = null;
    target.loadView = null;
    target.qcGradeTv = null;
    target.mQcReportQian = null;
    target.mQcReportHou = null;
    target.qcAfterIl = null;
    target.qcBeforeIl = null;
    target.qcBanJinIl = null;
    target.qcOutsideIl = null;
    target.mGuJiaParentView = null;
    target.mBanJinParentView = null;
    target.mWaiGuanParentView = null;
    target.mRecyclerView = null;

    // Listeners are removed so the detached views no longer hold a reference back to the fragment.
    qcReportQianView.setOnClickListener(null);
    qcReportQianView = null;
    qcReportHouView.setOnClickListener(null);
    qcReportHouView = null;
    qcReportGradeView.setOnClickListener(null);
    qcReportGradeView = null;
  }
}
