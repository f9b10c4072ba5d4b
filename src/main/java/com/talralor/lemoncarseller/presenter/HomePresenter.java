/*
 * Builds the home screen's data for HomeView: the menu grid, a mixed list of headers and car
 * entries, home statistics, notification red dots and the app update prompt. The list is built by
 * a chain of calls that share the fields list, dspCount and cbsInfo. getListInfo resets them and
 * adds the pending-approval header. The sales request's callback then starts the car-search
 * request, whose callback appends the 查博士 row, fires the red-dot request and hands the list to the
 * view. getAssessList also appends to list, so getListInfo must have run first.
 */
package com.talralor.lemoncarseller.presenter;

import android.text.TextUtils;

import com.qiangxi.checkupdatelibrary.bean.CheckUpdateInfo;
import com.qiangxi.checkupdatelibrary.dialog.UpdateDialog;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.constant.Constant;
import com.talralor.lemoncarseller.model.AssessModel;
import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.CommonModel;
import com.talralor.lemoncarseller.model.HomeModel;
import com.talralor.lemoncarseller.model.bean.AssessInfo;
import com.talralor.lemoncarseller.model.bean.HomeInfo;
import com.talralor.lemoncarseller.model.bean.HomeListAdapterInfo;
import com.talralor.lemoncarseller.model.bean.ListResult;
import com.talralor.lemoncarseller.model.bean.NotifyRedDot;
import com.talralor.lemoncarseller.model.bean.SpCarInfo;
import com.talralor.lemoncarseller.ui.adapter.HomeMenuAdapter;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.lemoncarseller.view.HomeView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter extends RxPresenter<HomeView> {

    /**
     * Rows of the home list, headers and car entries mixed. It is replaced on each getListInfo
     * call, and the same object is passed to the view; getRedDot later changes an entry inside it
     * before calling notifyList.
     */
    private List<HomeListAdapterInfo> list;

    private List<HomeMenuAdapter.HomeMenuInfo> menuList;

    /**
     * Running total of pending approvals. It is reset to 0, raised by each approval request's
     * count, and written into the header at index 0.
     */
    private int dspCount;

    /**
     * The 查博士 row, kept so getRedDot can flag it after the list was delivered. It stays null until
     * the car-search callback has run.
     */
    private HomeListAdapterInfo cbsInfo;

    public HomePresenter(HomeView mView) {
        attachView(mView);
    }

    /**
     * Builds the four menu entries only on the first call; later calls keep the existing list.
     */
    public void initMenu() {
        if (menuList == null) {
            menuList = new ArrayList<>();
            menuList.add(new HomeMenuAdapter.HomeMenuInfo(R.mipmap.home_pggl, "评估管理"));
            menuList.add(new HomeMenuAdapter.HomeMenuInfo(R.mipmap.home_kcgl, "库存管理"));
            menuList.add(new HomeMenuAdapter.HomeMenuInfo(R.mipmap.home_xsgl, "销售管理"));
            menuList.add(new HomeMenuAdapter.HomeMenuInfo(R.mipmap.home_wxjl, "维修记录"));
        }
    }


    /**
     * Starts a list refresh. Resetting list and dspCount first keeps rows and counts from an
     * earlier refresh out of the new one.
     */
    public void getListInfo() {
        list = new ArrayList<>();
        dspCount = 0;
        getDspAssessOrderList();
    }

    // 获取收评列表
    public void getSpList() {
        list.add(new HomeListAdapterInfo("待我审批", 10));
        SpCarInfo info = new SpCarInfo();
        info.setAutoInfoName("奥迪A8限量版 2.5T");
        info.setMainPhoto("");
        info.setCreatUser("李四");
        info.setCreatTime(System.currentTimeMillis() + "");
        list.add(new HomeListAdapterInfo(info));
        list.add(new HomeListAdapterInfo(info));

    }

    // 待我审批评估单
    public void getDspAssessOrderList() {

        // The header goes in first, at index 0, with dspCount still 0. Both approval callbacks
        // later overwrite its count with the running total.
        list.add(new HomeListAdapterInfo("待我审批", dspCount));

        //获取待我审批销售单
        getDspXsCarList();
    }

    // 待我审批销售单
    public void getDspXsCarList() {

        // The third argument selects the order kind: 1 here for sales orders, 2 in getDspXcCarList
        // for car-search orders.
        CarModel.getInstance().getSpCarList(1, 1, 1, new RxObserver<ListResult<SpCarInfo>>(mView, false) {
            @Override
            public void onSuccess(ListResult<SpCarInfo> data) {
                // Example: a reply with count 3 and two cars makes dspCount 3 and the header 3.
                // With the list at size 1, both cars are added, giving size 3.
                dspCount = dspCount + data.getCount();
                list.get(0).setCount(dspCount);
                if (data.getList() != null && data.getList().size() > 0) {
                    // The size < 3 check, shared by both requests, caps the list at the header
                    // plus two approval cars.
                    if (list.size() < 3) {
                        list.add(new HomeListAdapterInfo(data.getList().get(0)));
                    }
                }
                if (data.getList() != null && data.getList().size() > 1) {
                    if (list.size() < 3) {
                        list.add(new HomeListAdapterInfo(data.getList().get(1)));
                    }
                }

                // The car-search request starts only after this one succeeds, so the counts add up
                // in order. On failure the chain stops and the view gets listFailure.
                getDspXcCarList();
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.listFailure();
            }
        });
    }

    // 待我审批寻车单
    public void getDspXcCarList() {
        CarModel.getInstance().getSpCarList(1, 1, 2, new RxObserver<ListResult<SpCarInfo>>(mView, false) {
            @Override
            public void onSuccess(ListResult<SpCarInfo> data) {
                // Continuing the example: a count of 4 makes the header 7, but the list already
                // holds 3 rows, so none of these cars is added.
                dspCount = dspCount + data.getCount();
                list.get(0).setCount(dspCount);
                if (data.getList() != null && data.getList().size() > 0) {
                    if (list.size() < 3) {
                        list.add(new HomeListAdapterInfo(data.getList().get(0)));
                    }
                }
                if (data.getList() != null && data.getList().size() > 1) {
                    if (list.size() < 3) {
                        list.add(new HomeListAdapterInfo(data.getList().get(1)));
                    }
                }
                // This row gets -1 rather than a real count. It is stored in cbsInfo so getRedDot
                // can mark it.
                cbsInfo = new HomeListAdapterInfo("查博士申请", -1);
                list.add(cbsInfo);
                // The red-dot reply arrives after listSuccess has run, which is why getRedDot
                // calls notifyList when it changes cbsInfo.
                getRedDot();
                mView.listSuccess(list);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.listFailure();
            }
        });
    }

    // 评估管理--评估单刚表 获取刷新之后第一条数据

    public void getAssessList() {

        // Appends a 草稿箱 header carrying the total and, when the total is above zero, the first
        // draft. It relies on list having been created by getListInfo.
        AssessModel.getInstance().getAssessList(null, 1, 1, 1,
                new RxObserver<ListResult<AssessInfo>>(mView, false) {
                    @Override
                    public void onSuccess(ListResult<AssessInfo> data) {
                        list.add(new HomeListAdapterInfo("草稿箱", data.getCount()));
                        if (data != null && data.getCount() > 0) {
                            list.add(new HomeListAdapterInfo(data.getList().get(0)));
                        }
                        mView.listSuccess(list);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        super.onFailed(e);
                        mView.listFailure();
                    }
                });
    }

    // 获取首页信息
    public void getHomeInfo() {
        HomeModel.getInstance().getHomeInfo(new RxObserver<HomeInfo>(mView, false) {
            @Override
            public void onSuccess(HomeInfo data) {
                mView.homeInfoSuccess(data);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.homeInfoFailure();
            }
        });
    }

    // 获取通知是否显示小红点
    public void getRedDot() {

        CommonModel.getInstance().getHomeRedDot(new RxObserver<NotifyRedDot>(mView, false) {
            @Override
            public void onSuccess(NotifyRedDot data) {
                if (data == null) {
                    return;
                }
                // Kept in the static Constant.NotifyRedDot, shared state that every successful
                // reply replaces.
                Constant.NotifyRedDot = data;
                // Each count drives one dot: a value above zero shows it, and zero or less hides
                // it.
                if (data.getStockCount() > 0) {
                    mView.showStockDot(true);
                } else {
                    mView.showStockDot(false);
                }

                if (data.getOrderCount() > 0) {
                    mView.showOrderDot(true);
                } else {
                    mView.showOrderDot(false);
                }

                if (data.getRecordCount() > 0) {
                    mView.showCbsDot(true);
                } else {
                    mView.showCbsDot(false);
                }
                // Only the approval count changes a list row. If the list chain has not yet
                // created cbsInfo, this step is skipped.
                if (data.getApprovalCount() > 0 && cbsInfo != null) {
                    cbsInfo.setShow(true);
                    mView.notifyList();
                }
            }
        });
    }

    // 检查更新
    public void checkUpdate() {

        CommonModel.getInstance().checkUpdate(new RxObserver<CheckUpdateInfo>(mView) {
            @Override
            public void onSuccess(CheckUpdateInfo data) {
                // Without a version string there is nothing to compare, so no dialog is shown.
                if (data == null || TextUtils.isEmpty(data.getNewAppVersionCode())) {
                    return;
                }
                if (data != null && data.getNewAppVersionCode() != null) {
                    // Util.checkUpdate compares the server version with the installed version
                    // name, and only a true result opens the dialog.
                    boolean update = Util.checkUpdate(data.getNewAppVersionCode(), Util.getVersionName(mView.getBaseActivity()));
                    if (update) {
                        new UpdateDialog(mView.getBaseActivity())
                                .setAppSize(data.getNewAppSize())
                                .setDownloadUrl(data.getNewAppUrl())//设置apk文件下载路径
                                .setTitle("发现新版本")
                                .setReleaseTime(data.getNewAppReleaseTime())
                                .setVersionName(data.getNewAppVersionCode())//新版本名称
                                .setUpdateDesc(data.getNewAppUpdateDesc())//更新内容
                                .setFileName("柠檬卖家" + data.getNewAppVersionCode() + ".apk")
                                .setFilePath(UpdateDialog.getDownloadApkPath())//默认下载路径
                                .setShowProgress(true)
                                .setIsCancel(data.getIsForceUpdate() == 1 ? true : false)
                                .setIconResId(R.drawable.icon_downloading)
                                .setAppName("柠檬竞价" + data.getNewAppVersionCode() + "更新下载中...").show();
                    }
                }

            }
        });
    }


}
