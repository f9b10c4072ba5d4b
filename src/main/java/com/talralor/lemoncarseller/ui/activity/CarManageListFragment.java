/*
 * Shows a paged, pull-to-refresh list of cars filtered by an auction type and status taken from
 * the fragment arguments. It routes each row's buttons to presenter calls, confirmation dialogs or
 * other screens. Loading always goes through the refresh layout: autoRefresh triggers onRefresh,
 * which resets page to 1, while load-more raises page, and the presenter answers through
 * getCarListSuccess or getCarListFailure. Search text and list-change events arrive over RxBus, so
 * the fragment registers in initListener and unregisters in onDestroy. Photos taken for the
 * paperwork or payment popups are uploaded, then added to the image adapter of whichever popup was
 * opened last.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.jph.takephoto.model.TResult;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.ConfirmGatherPopup;
import com.talralor.lemoncarseller.custom.ShouXuPopup;
import com.talralor.lemoncarseller.model.bean.AgentCompanyInfo;
import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.lemoncarseller.model.bean.CarPhotoBean;
import com.talralor.lemoncarseller.model.bean.DisputeInfo;
import com.talralor.lemoncarseller.model.bean.OrderPayInfo;
import com.talralor.lemoncarseller.model.bean.QueryEvent;
import com.talralor.lemoncarseller.model.bean.UploadFileResult;
import com.talralor.lemoncarseller.presenter.CarManageListPresenter;
import com.talralor.lemoncarseller.ui.adapter.CarManageListAdapter;
import com.talralor.lemoncarseller.ui.adapter.SelectImageAdapter;
import com.talralor.lemoncarseller.view.CarManageListView;
import com.talralor.znlock.library.base.BaseRcAdapter;
import com.talralor.znlock.library.base.BaseTakePhotoFragment;
import com.talralor.znlock.library.utils.CustomHelper;
import com.talralor.znlock.library.utils.RxBus;
import com.talralor.znlock.library.view.CustomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class CarManageListFragment extends BaseTakePhotoFragment<CarManageListPresenter> implements CarManageListView,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener,
        OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id._refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fragment_rl)
    RecyclerView rl;
    private CarManageListAdapter adapter;
    /**
     * Page of the latest list request; 1 for a pull-down or auto refresh, higher after each
     * load-more, and handed to the adapter along with the result or the error.
     */
    private int page = 1;
    /**
     * Search text from the latest QueryEvent; null until the first search, and sent with every
     * list request after that.
     */
    private String query;
    /**
     * List filters read from the arguments in initView; they go to the adapter's constructor and
     * into every list request.
     */
    private String auctionType;
    private int status;

    /**
     * Paperwork popup, built anew on each paperwork button press and kept so agentCompanySuccess
     * and onShouXuSuccess can reach it.
     */
    private ShouXuPopup shouXuPopup;

    /**
     * Image list of the popup opened most recently, paperwork or payment; uploadSuccess adds to it
     * and the paperwork confirm sends its data.
     */
    private SelectImageAdapter imageAdapter;
    private ConfirmGatherPopup confirmGatherPopup;

    /**
     * The filters travel in a Bundle under the keys "auctionType" and "status", which initView
     * reads back.
     */
    public static CarManageListFragment newInstance(String auctionType, int status) {
        CarManageListFragment fragment = new CarManageListFragment();
        Bundle args = new Bundle();
        args.putString("auctionType", auctionType);
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected CarManageListPresenter createPresenter() {
        return new CarManageListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rl;
    }

    @Override
    protected void initView() {
        super.initView();
        // With no arguments, auctionType stays null and status stays 0.
        if (args != null) {
            auctionType = args.getString("auctionType");
            status = args.getInt("status");
        }
        // Starts with no rows; updateData fills it once the first refresh returns.
        adapter = new CarManageListAdapter(null, auctionType, status);
        adapter.openLoadAnimation();
        rl.setLayoutManager(new LinearLayoutManager(getActivity()));
        rl.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // Registration pairs with the unregister in onDestroy; the @Subscribe methods receive
        // events only while registered.
        RxBus.get().register(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        //列表
        refreshLayout.setOnRefreshListener(this);
        // Tying load-more to the RecyclerView lets the adapter call onLoadMoreRequested as the
        // user scrolls to the end.
        adapter.setOnLoadMoreListener(this, rl);
    }

    @Override
    protected void initData() {
        // Triggers the refresh layout rather than the presenter, so the spinner shows and
        // onRefresh requests page 1.
        refreshLayout.autoRefresh();
    }

    @Subscribe
    public void onSearch(QueryEvent queryEvent) {
        // Storing the query first means later load-more pages use the same search.
        query = queryEvent.query;
        refreshLayout.autoRefresh();
    }

    @Subscribe
    public void onChangeListener(String listener) {
        // Only the "Car_List" string reloads the list; other string events on the bus are ignored
        // here.
        if ("Car_List".equals(listener)) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void getCarListFailure() {
        // Retry calls initData, which starts again from page 1 through autoRefresh.
        adapter.showError(getActivity(), page, new BaseRcAdapter.AgainLoadListener() {
            @Override
            public void againLoad() {
                initData();
            }
        });
        // Both spinners are stopped because the failed request may have come from a refresh or
        // from a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void getCarListSuccess(CarListInfo carListInfo) {
        // Hands the adapter the reported count, the current page and the rows; how they merge with
        // existing rows is up to the adapter.
        adapter.updateData(getActivity(), carListInfo.getCount(), page, carListInfo.getList());
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onSuccess(int position) {
        // A position of 0 or more drops that one row locally and posts "KcManage" on the bus; -1
        // or lower reloads the whole list instead.
        if (position > -1) {
            adapter.getData().remove(position);
            adapter.notifyDataSetChanged();
            RxBus.get().post("KcManage");
        } else {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void agentCompanySuccess(ArrayList<AgentCompanyInfo> list, String[] agentCompany) {
        shouXuPopup.setAgentList(list, agentCompany);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CarListInfo.CarListBean carInfo = (CarListInfo.CarListBean) adapter.getItem(position);
        // Status above 1 opens ClspDetailActivity from the activity; status 0 or 1 opens
        // CarDetailActivity, which is given the fragment itself.
        if (carInfo.getStatus() > 1) {
            ClspDetailActivity.start(getActivity(), carInfo);
        } else {
            CarDetailActivity.start(this, carInfo);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // All row buttons share this handler: the view id picks the action and the row's car
        // supplies the ids.
        CarListInfo.CarListBean carInfo = (CarListInfo.CarListBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.item_car_update_btn:
                InputCarActivity.start(this, auctionType, carInfo.getIfNew(), carInfo.getId(), true);
                break;
            // Each target code 3, 2 or 1 has its own dialog text in updateAuctionType; the paired
            // buttons below share a code.
            case R.id.item_car_zls_btn:
                updateAuctionType(carInfo.getId(), "3", position);
                break;
            case R.id.item_car_zxc_btn:
            case R.id.item_car_xc_btn:
                updateAuctionType(carInfo.getId(), "2", position);
                break;
            case R.id.item_car_zxs_btn:
            case R.id.item_car_xs_btn:
                updateAuctionType(carInfo.getId(), "1", position);
                break;
            case R.id.item_car_cxsq_btn:
            case R.id.item_car_sqcp_btn:
                mPresenter.revocationCar(carInfo.getId(), position);
                break;
            case R.id.item_car_erpai_btn:
                mPresenter.twoCar(carInfo, position);
                break;
            case R.id.item_car_delete_btn:
                mPresenter.deleteCar(carInfo, position);
                break;
            case R.id.item_car_zaici_btn:
                InputCarActivity.start(getActivity(), carInfo.getAuctionType(), carInfo.getIfNew(), carInfo.getId());
                break;
            case R.id.item_car_edit_btn:
                InputCarActivity.start(getActivity(), carInfo.getAuctionType(), carInfo.getIfNew(), carInfo.getId());
                break;
            case R.id.item_car_shouxu_btn:
                shouXu(carInfo);
                break;
            case R.id.item_car_shoukuan_btn:
                mPresenter.getGatherInfo(carInfo);
                break;
            case R.id.item_car_zhengyi_btn:
                mPresenter.getDisputeList(carInfo.getOrderId());
                break;
            case R.id.item_car_yijia_btn:
                mPresenter.auditSure(carInfo);
                break;
            case R.id.item_car_guohu_btn:
                mPresenter.confirmDetermine(carInfo.getOrderId());
                break;
            case R.id.item_car_pingjia_btn:
                RatingActivity.start(this, 4, carInfo.getOrderId());
                break;
        }
    }

    /**
     * Moves a car to another channel only after the user confirms; the fragment's own auctionType
     * is sent alongside the target code. A code other than 1, 2 or 3 leaves both dialog texts
     * unset.
     */
    private void updateAuctionType(String carId, String updateAuctionType, int position) {
        CustomDialog customDialog = new CustomDialog(getActivity());
        if ("1".equals(updateAuctionType)) {
            customDialog.setT("转线上提醒");
            customDialog.setTitle("确定将车辆转入线上渠道？");
        } else if ("2".equals(updateAuctionType)) {
            customDialog.setT("转现场提醒");
            customDialog.setTitle("确定将车辆转入现场渠道？");
        } else if ("3".equals(updateAuctionType)) {
            customDialog.setT("转零售提醒");
            customDialog.setTitle("确定将车辆转入零售渠道？");
        }
        customDialog.setPositionListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.updateTransferFlag(carId, auctionType, updateAuctionType, position);
            }
        }).show();
    }

    /**
     * Each press builds a new popup: add lets the user pick a photo source, agent asks the
     * presenter for agent companies (answered in agentCompanySuccess), and confirm submits the
     * order with the chosen agent id and the uploaded photos.
     */
    private void shouXu(CarListInfo.CarListBean carInfo) {
        shouXuPopup = new ShouXuPopup(getActivity());
        shouXuPopup.setAddListener(new SelectImageAdapter.SelectImageListener() {
            @Override
            public void add() {
                new AlertDialog.Builder(getActivity()).setItems(new String[]{"拍照", "相册"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            // Item 0 and item 1 pass different arguments to the helper; either way
                            // the picked photo comes back through takeSuccess.
                            CustomHelper.getInstance().shooting(1, 2, getTakePhoto());
                        } else {
                            CustomHelper.getInstance().shooting(1, 1, getTakePhoto());
                        }
                    }
                }).show();
            }
        });
        shouXuPopup.setShouXuListener(new ShouXuPopup.ShouXuListener() {
            @Override
            public void agent() {
                mPresenter.getAgentCompany();
            }

            @Override
            public void confirm() {
                mPresenter.procedureHand(carInfo.getIfAgent(), carInfo.getOrderId(), shouXuPopup.getAgentCompanyId(),
                        imageAdapter.getData());
            }
        });
        // Agent options are on only when the car's ifAgent is "1".
        shouXuPopup.setIfAgent("1".equals(carInfo.getIfAgent()));
        // Pointing imageAdapter at this popup makes later uploads land in it.
        imageAdapter = shouXuPopup.getImageAdapter();
        shouXuPopup.showAtBottomPopup(mRootView);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Uploads the compressed file; the returned URL arrives in uploadSuccess.
        mPresenter.uploadCarPhoto(result.getImage().getCompressPath());
    }

    @Override
    public void uploadSuccess(UploadFileResult result) {
        // Adds to the popup whose adapter was stored last, by shouXu or getGatherInfo.
        imageAdapter.setData(new CarPhotoBean(result.getUrl()));
    }

    /*
     * 获取收款信息的回调
     * */
    @Override
    public void getGatherInfo(OrderPayInfo orderPayInfo, ArrayList<DisputeInfo> payTypeList, CarListInfo.CarListBean carInfo) {
        // A new payment popup per call; confirm sends the row's order id with the chosen pay type,
        // photos and the two text values.
        confirmGatherPopup = new ConfirmGatherPopup(getActivity());
        confirmGatherPopup.setConfirmListener(new ConfirmGatherPopup.ConfirmListener() {
            @Override
            public void onConfirm(String payType, ArrayList<CarPhotoBean> list, String identify, String fileDescription) {
                mPresenter.confirmGather(carInfo.getOrderId(), payType, list, identify, fileDescription);
            }
        });
        confirmGatherPopup.initSelectImage(new SelectImageAdapter.SelectImageListener() {
            @Override
            public void add() {
                new AlertDialog.Builder(getActivity()).setItems(new String[]{"拍照", "相册"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            CustomHelper.getInstance().shooting(1, 2, getTakePhoto());
                        } else {
                            CustomHelper.getInstance().shooting(1, 1, getTakePhoto());
                        }
                    }
                }).show();
            }
        });
        // From here on, uploaded photos go to this payment popup and no longer to an earlier
        // paperwork popup.
        imageAdapter = confirmGatherPopup.getImageAdapter();
        confirmGatherPopup.setMoney(orderPayInfo);
        confirmGatherPopup.setPayType(payTypeList);
        confirmGatherPopup.showAtBottomPopup(mRootView);
    }

    @Override
    public void onShouXuSuccess() {
        // The null check covers a success that arrives before any paperwork popup was built.
        if (shouXuPopup != null) {
            shouXuPopup.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads only on RESULT_OK with request code 105, 107, 108 or 109; any other
        // result is ignored.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 108:
                    case 107:
                    case 109:
                    case 105:
                        refreshLayout.autoRefresh();
                        break;
                }
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 before the request makes a pull-down always start again from the first
        // page.
        page = 1;
        mPresenter.getManageCarList(query, page, auctionType, status);
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request, so getCarListSuccess or getCarListFailure sees the page that
        // was asked for.
        page++;
        mPresenter.getManageCarList(query, page, auctionType, status);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep delivering events to a destroyed fragment.
        RxBus.get().unregister(this);
    }
}
