/*
 * Reads type, verdict, id and auction type from the intent in initView, sets title and hint from
 * the verdict and, when a start time is needed, shows the time row and asks the presenter for it
 * in initData. The presenter answers through getAuctionTime, the only writer of auctionTime, and
 * submit reads that field before sending a car approval. submit checks the reason and picks the
 * presenter call by type.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.presenter.SpPresenter;
import com.talralor.lemoncarseller.view.SpView;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.utils.UIUtils;
import com.talralor.znlock.library.view.NavigationBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 审批：approves ("yes") or rejects ("no") with a comment. type 1 is the car approval
 * (ClspDetailActivity, status "2"), 3 the revoke approval (ClspDetailActivity, any other status)
 * and 2 the purchase approval (CgspDetailActivity). On success the presenter sets RESULT_OK and
 * finishes this screen, and the caller closes too.
 */
public class SpActivity extends BaseActivity<SpPresenter> implements SpView {

    /**
     * Request code of startActivityForResult; callers match their onActivityResult against it.
     */
    public static final int CODE = 110;

    private static final int TYPE_CLSP = 1;
    private static final int TYPE_CGSP = 2;
    private static final int TYPE_CPSP = 3;

    private NavigationBar navigationBar;
    private View timeView;
    private TextView timeTv;
    private EditText reasonEt;

    private int type;
    private String passOrNo;
    private String id;
    private String auctionType;
    /**
     * Start time of the coming online auction, from getAuctionTime; 0 until it arrives.
     */
    private long auctionTime;

    /**
     * Car approval (type 1) or revoke approval (type 3) of a car.
     */
    public static void start(Activity activity, int type, String passOrNo, String carId, String auctionType) {
        Intent intent = new Intent(activity, SpActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("passOrNo", passOrNo);
        intent.putExtra("id", carId);
        intent.putExtra("auctionType", auctionType);
        // The id extra holds a car id here and an order id in the other overload.
        activity.startActivityForResult(intent, CODE);
    }

    /**
     * Purchase approval (type 2) of an order.
     */
    public static void start(Activity activity, int type, String passOrNo, String orderId) {
        // auctionType is null, so needAuctionTime is false for these requests.
        start(activity, type, passOrNo, orderId, null);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sp;
    }

    @Override
    protected SpPresenter createPresenter() {
        return new SpPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing type falls back to the car approval.
        type = getIntent().getIntExtra("type", TYPE_CLSP);
        passOrNo = getIntent().getStringExtra("passOrNo");
        id = getIntent().getStringExtra("id");
        auctionType = getIntent().getStringExtra("auctionType");

        navigationBar = findViewById(R.id.sp_title);
        timeView = findViewById(R.id.sp_time_view);
        timeTv = findViewById(R.id.sp_time_tv);
        reasonEt = findViewById(R.id.sp_reason_et);

        // Only the exact string "yes" counts as approval; null or any other verdict is treated as
        // a rejection.
        if (isPass()) {
            navigationBar.setTitle("审批通过");
            reasonEt.setHint("请输入审批意见（选填）");
        } else {
            navigationBar.setTitle("审批驳回");
            reasonEt.setHint("请输入驳回原因");
        }
        if (needAuctionTime()) {
            timeView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        if (needAuctionTime()) {
            mPresenter.getAuctionTime();
        }
    }

    @Override
    protected void initListener() {
        findViewById(R.id.sp_submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private boolean isPass() {
        return "yes".equals(passOrNo);
    }

    /**
     * Only passing a car into an online auction (auction type "1") needs a start time.
     */
    private boolean needAuctionTime() {
        return type == TYPE_CLSP && isPass() && "1".equals(auctionType);
    }

    private void submit() {
        String reason = reasonEt.getText().toString().trim();
        // A rejection needs a reason that is non-blank after trimming, so "  " is refused; an
        // approval may be sent with an empty comment.
        if (!isPass() && TextUtils.isEmpty(reason)) {
            UIUtils.showToastShort("请输入驳回原因");
            return;
        }
        switch (type) {
            case TYPE_CGSP:
                mPresenter.cgsp(id, passOrNo, reason);
                break;
            case TYPE_CPSP:
                mPresenter.cpsp(id, passOrNo, reason);
                break;
            // Covers type 1 and any unknown type.
            default:
                // Example: type 1, "yes", auction type "1" and no answer yet from getAuctionTime
                // leave auctionTime at 0, so the submit is refused; if the request never answers,
                // every submit stays refused.
                if (needAuctionTime() && auctionTime == 0) {
                    UIUtils.showToastShort("未获取到开拍时间");
                    return;
                }
                // When no start time is needed, 0 is sent as auctionTime.
                mPresenter.clsp(id, passOrNo, reason, auctionTime);
                break;
        }
    }

    @Override
    public void getAuctionTime(long time) {
        // time is taken as milliseconds since the epoch, as Date(long) expects, and shown in the
        // device's time zone.
        auctionTime = time;
        timeTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time)));
    }
}
