/*
 * Bottom popup for one check category, with a grid of check options, a normal box, an other box
 * and a horizontal strip of problem photos. setOption loads the category's title, options and
 * photos. The listeners keep the boxes consistent: choosing normal clears every option and hides
 * the photo area, while choosing other or any option unchecks normal and shows it. On confirm the
 * options and photos go to ConfirmOptionListener, but only when something is chosen, and anything
 * other than normal also needs at least one photo.
 */
package com.talralor.lemoncarseller.custom;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.CarPhotoBean;
import com.talralor.lemoncarseller.model.bean.CheckInfo;
import com.talralor.lemoncarseller.ui.adapter.CheckInfoAdapter;
import com.talralor.lemoncarseller.ui.adapter.SelectImageAdapter;
import com.talralor.znlock.library.base.BasePopup;
import com.talralor.znlock.library.utils.SpaceItemDecoration;
import com.talralor.znlock.library.utils.UIUtils;

import java.util.ArrayList;

public class CheckInfoPopup extends BasePopup {

    private TextView mCancel, mConfirm, mTitle;
    private MyCheckBox mCheckNormal;
    private MyCheckBox mCheckOther;
    private RelativeLayout mCheckImageView;
    private RecyclerView mRecyclerView, mRecyclerView2;
    private CheckInfoAdapter adapter;
    private SelectImageAdapter imageAdapter;
    /**
     * This is the same list handed to the adapter in setOption, so the flags toggled in the grid
     * are what confirmOption receives.
     */
    private ArrayList<CheckInfo.CheckOptionInfo> checkOptionList;

    /**
     * Sets every option's flag to "0" and redraws. It needs setOption to have filled
     * checkOptionList first.
     */
    private void resetOptionInfo() {
        for (CheckInfo.CheckOptionInfo option : checkOptionList) {
            option.setIfChecked("0");
        }
        adapter.notifyDataSetChanged();
    }

    public void setSelectImage(CarPhotoBean o) {
        imageAdapter.setData(o);
    }

    /**
     * A null key removes the photo at that position, so null with position 1 drops the second
     * photo; otherwise the entry's URL becomes key. Position must be a valid index into the photo
     * list.
     */
    public void updateImage(String key, int position) {
        if (key == null) {
            imageAdapter.getData().remove(position);
        } else {
            imageAdapter.getData().get(position).setPhotoUrl(key);
        }
        imageAdapter.notifyDataSetChanged();
    }


    private ConfirmOptionListener confirmOptionListener;

    public CheckInfoPopup setConfirmOptionListener(ConfirmOptionListener confirmOptionListener) {
        this.confirmOptionListener = confirmOptionListener;
        return this;
    }

    public interface ConfirmOptionListener {
        public void confirmOption(ArrayList<CheckInfo.CheckOptionInfo> checkOptionList, ArrayList<CarPhotoBean> photoList);
    }

    public CheckInfoPopup(Context context) {
        super(context, R.layout.popup_check_info);
        //设置弹窗动画
        setDefaultPopupWindow(R.style.bottom_popup);
    }

    @Override
    public void initView() {
        mTitle = (TextView) contentView.findViewById(R.id.popup_check_title);
        mCheckNormal = (MyCheckBox) contentView.findViewById(R.id.popup_check_normal);
        // Normal starts checked, matching the hidden photo area, until setOption adjusts it.
        mCheckNormal.setCheck(true);
        mRecyclerView = (RecyclerView) contentView.findViewById(R.id.popup_check_list);
        mRecyclerView2 = (RecyclerView) contentView.findViewById(R.id.popup_check_imagelist);
        mCheckOther = (MyCheckBox) contentView.findViewById(R.id.popup_check_other);
        mCheckImageView = (RelativeLayout) contentView.findViewById(R.id.popup_check_view);

        mCancel = (TextView) contentView.findViewById(R.id.popup_check_cancel);
        mConfirm = (TextView) contentView.findViewById(R.id.popup_check_confirm);
        adapter = new CheckInfoAdapter(null);
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // The spacing decoration is given 10 and 3, and the grid above also has 3 columns.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(10, 3));
        mRecyclerView.setAdapter(adapter);

        imageAdapter = new SelectImageAdapter();
        mRecyclerView2.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView2.setAdapter(imageAdapter);

        // Must come after the adapters are created, because initListener registers listeners on
        // them.
        initListener();
    }

    public CheckInfoPopup setSelectImageListener(SelectImageAdapter.SelectImageListener listener) {
        imageAdapter.setSelectImageListener(listener);
        return this;
    }


    private void initListener() {
        mCheckNormal.setMyCheckBoxChangedListener(new MyCheckBox.MyCheckBoxChangedListener() {
            @Override
            public void onChangedListener(View view, boolean isChecked) {
                // Only the checked transition acts. Unchecking normal directly leaves the options
                // and the other box as they are.
                if (isChecked) {
                    resetOptionInfo();
                    mCheckOther.setCheck(false);
                    mCheckImageView.setVisibility(View.GONE);
                }
            }
        });

        mCheckOther.setMyCheckBoxChangedListener(new MyCheckBox.MyCheckBoxChangedListener() {
            @Override
            public void onChangedListener(View view, boolean isChecked) {
                if (isChecked) {
                    mCheckNormal.setCheck(false);
                    mCheckImageView.setVisibility(View.VISIBLE);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mCheckNormal.setCheck(false);
                mCheckImageView.setVisibility(View.VISIBLE);
                CheckInfo.CheckOptionInfo optionInfo = (CheckInfo.CheckOptionInfo) adapter.getItem(position);
                // Toggles the flag: "0" becomes "1", while "1", null or any other value becomes
                // "0".
                optionInfo.setIfChecked("0".equals(optionInfo.getIfChecked()) ? "1" : "0");
                adapter.notifyDataSetChanged();
            }
        });
        mCancel.setOnClickListener(this);
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // If nothing is selected anywhere, a toast is shown and no listener is called.
                if (mCheckNormal.isCheck() || mCheckOther.isCheck() || adapter.isHaveCheck()) {
                    // Options or other with no photo stop here with a toast. For example, other
                    // checked with an empty strip calls no listener and no dismiss.
                    if ((adapter.isHaveCheck() || mCheckOther.isCheck()) && imageAdapter.getData().size() == 0) {
                        UIUtils.showToastShort("请上传车辆问题图片");
                        // Exit is called before returning so each enter has a matching exit.
                        NBSEventTraceEngine.onClickEventExit();
                        return;
                    }
                    // With normal checked, the photo list is emptied first, so the listener
                    // receives an empty list.
                    if (mCheckNormal.isCheck()) {
                        imageAdapter.getData().clear();
                    }
                    if (confirmOptionListener != null) {
                        // Passes the list from imageAdapter.getData(), the same list cleared
                        // above.
                        confirmOptionListener.confirmOption(checkOptionList, imageAdapter.getData());
                    }
                } else {
                    UIUtils.showToastShort("未选择项");
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Must run after initView. Normal is checked and the photo area hidden only when no incoming
     * option is already checked; mCheckOther is left unchanged.
     */
    public CheckInfoPopup setOption(CheckInfo o) {
        mTitle.setText(o.getClassName());

        checkOptionList = o.getOptionsList();
        adapter.setNewData(checkOptionList);

        if (adapter.isHaveCheck()) {
            mCheckNormal.setCheck(false);
            mCheckImageView.setVisibility(View.VISIBLE);
        } else {
            mCheckNormal.setCheck(true);
            mCheckImageView.setVisibility(View.GONE);
        }
        imageAdapter.setData(o.getPhotoList());
        return this;
    }

    /**
     * Returns whatever SelectImageAdapter.setUploadImage reports.
     */
    public int setUploadImage() {
        return imageAdapter.setUploadImage();
    }
}
