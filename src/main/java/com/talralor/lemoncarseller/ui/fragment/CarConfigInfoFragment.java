/*
 * Shows the configuration entries for one car id in a list, loads them through the presenter and
 * tracks whether the user has edited them. After a successful load, a copy of the received list
 * made by a Gson round trip becomes the baseline, while the original list goes to the adapter and
 * receives the edits. whetherChange compares the JSON of that baseline with the JSON of the
 * adapter's current data, and saveConfigSuccess moves the baseline to the saved data. The car id
 * comes from the argument bundle that newInstance builds.
 */
package com.talralor.lemoncarseller.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.LoadingLayout;
import com.talralor.lemoncarseller.model.bean.CarConfigInfo;
import com.talralor.lemoncarseller.presenter.CarConfigInfoPresenter;
import com.talralor.lemoncarseller.ui.activity.CarInfoActivity;
import com.talralor.lemoncarseller.ui.adapter.CarConfigInfoAdapter;
import com.talralor.lemoncarseller.view.CarConfigInfoView;
import com.talralor.znlock.library.base.CarLazyFragment;
import com.talralor.znlock.library.utils.L;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements CarConfigInfoView, so the presenter reports load and save results back through the
 * callback methods below.
 */
@NBSInstrumented
public class CarConfigInfoFragment extends CarLazyFragment<CarConfigInfoPresenter> implements CarConfigInfoView {
    /**
     * The load view is set to status 0 after a successful load and to 2 after a failed one. Its
     * reload action asks for the same car's entries again.
     */
    @BindView(R.id.loading_view)
    LoadingLayout loadView;
    @BindView(R.id.rl)
    RecyclerView rl;
    /**
     * Baseline for change detection. It is made of separate objects, so edits to the adapter's
     * entries do not reach it, and it stays null until a load succeeds.
     */
    private ArrayList<CarConfigInfo> oldCarConfigInfo;
    private CarConfigInfoAdapter carConfigInfoAdapter;
    /**
     * Stays null if the fragment has no arguments, in which case requests are sent with a null id.
     */
    private String carId;

    /**
     * The id is stored under the key "carId", the same key initView reads back.
     */
    public static CarConfigInfoFragment newInstance(String carId) {
        Bundle args = new Bundle();
        args.putString("carId", carId);
        CarConfigInfoFragment fragment = new CarConfigInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        if (args != null)
            carId = args.getString("carId");

        // Starts with no data. The real list arrives later through configInfoSuccess and
        // setNewData.
        carConfigInfoAdapter = new CarConfigInfoAdapter(null);
        carConfigInfoAdapter.openLoadAnimation();
        rl.setLayoutManager(new LinearLayoutManager(mContext));
        rl.setAdapter(carConfigInfoAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_recyclerview;
    }

    @Override
    protected CarConfigInfoPresenter createPresenter() {
        return new CarConfigInfoPresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Retrying uses the carId read in initView, so the same car's entries are requested again.
        loadView.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                mPresenter.getCarConfigInfo(carId);
            }
        });
    }

    /**
     * The copy is taken before setNewData, so the baseline matches exactly what the adapter starts
     * showing, and whetherChange returns false until something is edited.
     */
    @Override
    public void configInfoSuccess(ArrayList<CarConfigInfo> list) {
        loadView.setStatus(0);
        Gson gson = new Gson();
        String jsonStr = gson.toJson(list);
        gson = new Gson();
        // The TypeToken keeps the generic element type, so Gson rebuilds CarConfigInfo objects
        // rather than generic maps.
        Type type = new TypeToken<ArrayList<CarConfigInfo>>() {
        }.getType();
        oldCarConfigInfo = gson.fromJson(jsonStr, type);
        carConfigInfoAdapter.setNewData(list);
    }

    @Override
    public void configInfoFailure() {
        loadView.setStatus(2);
    }

    /**
     * Resets the baseline to the adapter's data as saved, so whetherChange reports false until the
     * next edit.
     */
    @Override
    public void saveConfigSuccess() {
        Gson gson = new Gson();
        List<CarConfigInfo> carConfigInfos = carConfigInfoAdapter.getData();
        String jsonStr = gson.toJson(carConfigInfos);
        gson = new Gson();
        Type type = new TypeToken<ArrayList<CarConfigInfo>>() {
        }.getType();
        oldCarConfigInfo = gson.fromJson(jsonStr, type);
    }

    /**
     * Requests the entries for carId. The result arrives through configInfoSuccess or
     * configInfoFailure.
     */
    @Override
    protected void lazyLoad() {
        mPresenter.getCarConfigInfo(carId);
    }

    /**
     * The host must be a CarInfoActivity, or the cast fails. The empty-option check runs only when
     * getDrivingInfo is non-null. For example, with driving info present and the second of three
     * entries having an empty confOption, a dialog appears and nothing is saved unless the
     * positive button is pressed. The negative button only closes the dialog. If no entry is
     * empty, or there is no driving info, the data is saved at once.
     */
    @Override
    public void saveCarInfo() {
        List<CarConfigInfo> mData = carConfigInfoAdapter.getData();
        if (mData == null) return;
        L.i("config", "保存配置信息回调！");
        boolean content = ((CarInfoActivity) getActivity()).getDrivingInfo() == null;
        if (!content && mData != null)
            for (CarConfigInfo bean : mData)
                if (TextUtils.isEmpty(bean.getConfOption())) {
                    new AlertDialog.Builder(getActivity())
                            .setMessage("扫描行驶证未识别到备用轮胎信息，是否填写")
                            .setNegativeButton("去填写", null)
                            .setPositiveButton("继续保存", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Reads the adapter data at the moment of the click, so edits
                                    // made while the dialog was open are included.
                                    mPresenter.saveCarConfigInfo(carId, carConfigInfoAdapter.getData());
                                }
                            }).show();
                    // Stops after the first empty entry, so the dialog appears once and the direct
                    // save below is skipped.
                    return;
                }
        mPresenter.saveCarConfigInfo(carId, carConfigInfoAdapter.getData());
    }

    /**
     * Returns false while the adapter does not exist yet. If no load has succeeded, the baseline
     * is null and serialises as "null", which differs from the JSON of any list, so a change is
     * reported whenever the adapter returns a list. The comparison is by order and field values,
     * so reordering entries also counts as a change.
     */
    @Override
    public boolean whetherChange() {
        if (carConfigInfoAdapter == null) return false;
        Gson gson = new Gson();
        String oldCarInfo = gson.toJson(oldCarConfigInfo);
        gson = new Gson();
        String newCarInfo = gson.toJson(carConfigInfoAdapter.getData());
        return !(oldCarInfo.equals(newCarInfo));
    }
}
