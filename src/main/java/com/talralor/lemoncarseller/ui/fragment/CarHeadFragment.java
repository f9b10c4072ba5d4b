/*
 * Shows a list of inspection categories for one car and lets the user edit one category at a time
 * in a bottom popup. The presenter loads the list in lazyLoad, on reload and after a save;
 * clicking an item records classId and requests that item's options, which arrive in
 * getCheckOptionInfo and open the popup. Photos taken or picked from the popup are uploaded
 * through the presenter and written back into the popup by position, and confirming saves the
 * options and images under classId.
 */
package com.talralor.lemoncarseller.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jph.takephoto.model.TResult;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.CheckInfoPopup;
import com.talralor.lemoncarseller.custom.LoadingLayout;
import com.talralor.lemoncarseller.model.bean.CarPhotoBean;
import com.talralor.lemoncarseller.model.bean.CheckInfo;
import com.talralor.lemoncarseller.model.bean.UploadFileResult;
import com.talralor.lemoncarseller.presenter.CarHeadPresenter;
import com.talralor.lemoncarseller.ui.adapter.SelectImageAdapter;
import com.talralor.lemoncarseller.ui.adapter.SimpleCheckAdapter;
import com.talralor.lemoncarseller.view.CarHeadView;
import com.talralor.znlock.library.base.CarLazyFragment;
import com.talralor.znlock.library.utils.CustomHelper;
import com.talralor.znlock.library.utils.RecycleViewDivider;
import com.talralor.znlock.library.utils.UIUtils;

import java.util.ArrayList;

public class CarHeadFragment extends CarLazyFragment<CarHeadPresenter> implements CarHeadView {

  @BindView(R.id.carhead_list) RecyclerView mRecyclerView;
  @BindView(R.id.loading_view) LoadingLayout loadView;

  private SimpleCheckAdapter adapter;
  private String pId;
  private String carId;
  private String classId;

  private CheckInfoPopup checkInfoPopup;

  public CarHeadFragment() {}

  /**
   * Puts both ids into the argument bundle; initView reads them back, and they are passed to every
   * load and save call.
   */
  public static CarHeadFragment newInstance(String carId, String pId){
    Bundle args = new Bundle();
    args.putString("carId", carId);
    args.putString("pId", pId);
    CarHeadFragment fragment = new CarHeadFragment();
    fragment.setArguments(args);
    return fragment;
  }


  @Override protected CarHeadPresenter createPresenter() {
    return new CarHeadPresenter(this);
  }

  @Override protected void initView() {
    super.initView();
    // Without arguments carId and pId stay null and are still sent to the presenter.
    if(args != null){
      carId = args.getString("carId");
      pId = args.getString("pId");
    }

    // Starts with no data; rows appear only when getCheckInfoSuccess hands over a list.
    adapter = new SimpleCheckAdapter(null);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    // Divider height is 1 dp converted to pixels, drawn in the activity background color.
    mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), 0, UIUtils.dip2px(1), getResources().getColor(R.color.activity_bg)));
    mRecyclerView.setAdapter(adapter);


  }

  @Override protected void initData() {

  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_car_head;
  }

  @Override protected void initListener() {
    // classId is saved before the request so that a later confirm in the popup saves against the
    // item clicked last.
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CheckInfo checkInfo = (CheckInfo) adapter.getItem(position);
        classId = checkInfo.getId();
        mPresenter.getCheckOptionInfoById(checkInfo.getId(), carId);
      }
    });

    // Retries the list load, for example after getCheckInfoFailure set the error status.
    loadView.setOnReloadListener(new LoadingLayout.OnReloadListener() {
      @Override public void onReload(View v) {
        mPresenter.getCheckInfoById(pId, carId);
      }
    });
  }

  /**
   * Receives a captured or picked photo; the compressed path is read here and the upload is posted
   * to the UI thread, and skipped if the popup was never created.
   */
  @Override
  public void takeSuccess(TResult result) {
    super.takeSuccess(result);
    final String image = result.getImage().getCompressPath();
    getActivity().runOnUiThread(new Runnable() {
      @Override public void run() {
        if (checkInfoPopup != null) {
          mPresenter.uploadImage(image, checkInfoPopup.setUploadImage());
        }
      }
    });
  }

  @Override public void getCheckInfoSuccess(ArrayList<CheckInfo> list) {
    loadView.setStatus(0);
    adapter.setNewData(list);
  }

  @Override public void getCheckInfoFailure() {
    loadView.setStatus(2);
  }

  /**
   * The popup and its two listeners are built on the first call only; later calls reuse it and
   * just load the new options before showing it anchored at loadView.
   */
  @Override public void getCheckOptionInfo(CheckInfo checkInfo) {
    if (checkInfoPopup == null) {
      checkInfoPopup = new CheckInfoPopup(getActivity());
      checkInfoPopup.setSelectImageListener(new SelectImageAdapter.SelectImageListener() {
        @Override
        public void add() {
          new AlertDialog.Builder(getActivity()).setItems(new String[]{"拍照", "相册"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              // Index 0 is the first dialog entry and selects one shooting mode; any other index
              // takes the other, which differs only in the second argument.
              if (which == 0) {
                CustomHelper.getInstance().shooting(1, 2, getTakePhoto());
              } else {
                CustomHelper.getInstance().shooting(1, 1, getTakePhoto());
              }
            }
          }).show();
        }
      });
      checkInfoPopup.setConfirmOptionListener(new CheckInfoPopup.ConfirmOptionListener() {
        @Override public void confirmOption(ArrayList<CheckInfo.CheckOptionInfo> option, ArrayList<CarPhotoBean> image) {
          mPresenter.saveCheckInfo(classId, carId, option, image);
        }
      });
    }
    checkInfoPopup.setOption(checkInfo).showAtBottomPopup(loadView);
  }

  /**
   * Writes the uploaded URL into the popup slot at position; both upload callbacks expect the
   * popup to exist, which holds once getCheckOptionInfo has run.
   */
  @Override public void uploadImageSuccess(UploadFileResult result, int position) {
    checkInfoPopup.updateImage(result.getUrl(), position);
  }

  /**
   * Passes null instead of a URL for the slot at position.
   */
  @Override public void uploadImageFailure(int position) {
    checkInfoPopup.updateImage(null, position);
  }

  /**
   * Closes the popup, sets status 4, shows a toast and reloads the list so the saved category
   * shows its new state.
   */
  @Override
  public void saveCheckInfoSuccess(CheckInfo checkInfo) {
    checkInfoPopup.dismiss();
    loadView.setStatus(4);
    UIUtils.showToastShort("保存成功");
    mPresenter.getCheckInfoById(pId, carId);
  }

  @Override
  public void saveCarInfo() {

  }

  @Override
  public void saveCheckInfoFailure() {

  }

  /**
   * Always reports no unsaved change.
   */
  @Override
  public boolean whetherChange() {
    return false;
  }

  /**
   * Loads the category list for pId and carId, the same request the reload listener repeats.
   */
  @Override
  protected void lazyLoad() {
    mPresenter.getCheckInfoById(pId, carId);
  }
}
