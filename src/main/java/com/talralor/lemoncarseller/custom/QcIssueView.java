/*
 * Builds one row of a quality-check report by inflating the item layout into itself and filling
 * its title, description and thumbnail from a single report bean. When the bean is null, the row
 * shows only a fixed title. Otherwise the first photo becomes a circular thumbnail, and tapping it
 * opens the image browser on all of the bean's photos, starting at the first.
 */
package com.talralor.lemoncarseller.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.QcReportInfo;
import com.talralor.lemoncarseller.ui.activity.ImageBrowseActivity;
import com.talralor.znlock.library.utils.GlideUtil;

import java.util.ArrayList;

public class QcIssueView extends RelativeLayout {

    private Context mContext;

    public QcIssueView(Context context, QcReportInfo.QcReportBean car) {
        super(context);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.item_qc_report, this);

        TextView reportIssue = findViewById(R.id.item_qc_title);
        TextView reportIssueDesc = findViewById(R.id.item_qc_content);
        ImageView reportIssueImg = findViewById(R.id.item_qc_image);

        // A null bean is accepted and means there is no issue to describe; the description and
        // image are left as the layout defines them.
        if (car == null) {
            reportIssue.setText("未见异常");
        } else {
            reportIssue.setText(car.getName());
            reportIssueDesc.setText(car.getResultDescribe());
            final ArrayList<QcReportInfo.QcReportImage> photoList = car.getPhotoList();
            // A null list and an empty list both skip the thumbnail and leave the image without a
            // click listener, so get(0) is never called on an empty list.
            if (photoList != null && photoList.size() > 0) {
                GlideUtil.showCircleImage(context, photoList.get(0).getUrl(), reportIssueImg);

                reportIssueImg.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        // URLs are gathered at click time from the captured list in photo order,
                        // so index 0 passed to the browser is the same photo shown as the
                        // thumbnail.
                        ArrayList<String> images = new ArrayList<>();
                        for (QcReportInfo.QcReportImage reportImage : photoList) {
                            images.add(reportImage.getUrl());
                        }
                        ImageBrowseActivity.start(mContext, images, 0);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });

            }


        }
    }
}
