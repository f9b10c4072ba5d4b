/*
 * Shows the rating tags for one object, chosen by an int type and an objId, and posts the user's
 * rating. initView reads both values from the intent and sets up an empty list, plus a footer with
 * a comment field and a submit button. initData asks the presenter for tags, and the presenter
 * answers through getTagListSuccess or getTagListFailure. On submit, the activity sends an
 * averaged star value, three selected tag ids and the comment through the presenter.
 * addEvaluateSuccess then returns RESULT_OK to the caller and closes the screen.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.talralor.lemoncarseller.App;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.LevelTagResult;
import com.talralor.lemoncarseller.presenter.RatingPresenter;
import com.talralor.lemoncarseller.ui.adapter.RatingListAdapter;
import com.talralor.lemoncarseller.view.RatingView;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BaseFragment;
import com.talralor.znlock.library.base.BaseRcAdapter;
import com.talralor.znlock.library.utils.UIUtils;
import com.talralor.znlock.library.utils.WindowSoftModeAdjustResizeExecutor;

import java.util.List;

/**
 * 评价
 */
@NBSInstrumented
public class RatingActivity extends BaseActivity<RatingPresenter> implements RatingView, View.OnClickListener {

    /**
     * Request code that both start overloads pass to startActivityForResult; a caller matches it
     * in onActivityResult, where addEvaluateSuccess delivers RESULT_OK.
     */
    public static final int CODE = 109;


    /**
     * Puts the rating type and target object id into the extras that initView reads back; the
     * fragment overload below does the same, so that the result goes back to the fragment.
     */
    public static void start(BaseActivity activity, int type, String objId) {
        Intent intent = new Intent(activity, RatingActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("objId", objId);
        activity.startActivityForResult(intent, CODE);
    }

    public static void start(BaseFragment fragment, int type, String objId) {
        Intent intent = new Intent(fragment.getActivity(), RatingActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("objId", objId);
        fragment.startActivityForResult(intent, CODE);
    }

    private int type;
    private String objId;
    @BindView(R.id.rating_rl)
    RecyclerView rl;
    /**
     * Not bound by ButterKnife, because it lives in the inflated footer and not in the activity
     * layout; initView looks it up there.
     */
    EditText mRatingEt;
    private RatingListAdapter adapter;
    /**
     * Inflated once, then added back to the adapter after each successful tag load.
     */
    private View footerView;

    @Override
    protected int getLayout() {
        return R.layout.activity_rating;
    }

    @Override
    protected RatingPresenter createPresenter() {
        return new RatingPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Falls back to 1 when the caller gave no type.
        type = getIntent().getIntExtra("type", 1);
        objId = getIntent().getStringExtra("objId");
        WindowSoftModeAdjustResizeExecutor.assistActivity(this);


        // Starts with no data; the tag list arrives later through getTagListSuccess.
        adapter = new RatingListAdapter(null);
        rl.setLayoutManager(new LinearLayoutManager(this));
        rl.setAdapter(adapter);
        footerView = LayoutInflater.from(this).inflate(R.layout.view_rating_footer_view, null);

        // Looked up on footerView itself, because the footer is not part of the activity's content
        // view.
        mRatingEt = footerView.findViewById(R.id.rating_et);
        footerView.findViewById(R.id.rating_submit_btn).setOnClickListener(this);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Clears the footer before every request, retries from the error view included, so the
        // comment box shows only after getTagListSuccess adds it back under fresh data.
        adapter.removeAllFooterView();
        mPresenter.getEvaluateLevelInfo(type);
    }

    @Override
    public void getTagListSuccess(List<LevelTagResult.LevelTagBean> mDataId) {
        adapter.setNewData(mDataId);
        adapter.addFooterView(footerView);
    }

    @Override
    public void addEvaluateSuccess() {
        UIUtils.showToastLong("评价成功");
        // RESULT_OK tells the screen that started this one with CODE that the rating was posted.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void getTagListFailure() {
        // The retry reruns initData, which clears the footer and requests the tags again.
        adapter.showError(this, new BaseRcAdapter.AgainLoadListener() {
            @Override
            public void againLoad() {
                initData();
            }
        });
    }

    private String content;

    @Override
    public void onClick(View v) {
        // This call and the exit call at the end wrap every click, whichever view fired it.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (v.getId() == R.id.rating_submit_btn) {
            // The comment is trimmed, so input made only of whitespace is sent as an empty string.
            content = mRatingEt.getText().toString().trim();
            List<String> selectedIds = adapter.getSelectedIds();
            // Needs the adapter to report at least three selected ids; get(0), get(1) and get(2)
            // throw IndexOutOfBoundsException on a shorter list.
            String labelFirst = selectedIds.get(0);
            String labelSecond = selectedIds.get(1);
            String labelThree = selectedIds.get(2);
            // Mean star value per tag row, e.g. a getStar() of 13 over 3 rows gives 4.333.
            double averageStar = adapter.getStar() / adapter.getData().size();
            // Sends the object id, type, averaged stars, three tag ids, comment and
            // App.getUserId_2(); success comes back through addEvaluateSuccess.
            mPresenter.addEvaluate(objId, type, averageStar, labelFirst, labelSecond, labelThree, content, App.getUserId_2());
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
