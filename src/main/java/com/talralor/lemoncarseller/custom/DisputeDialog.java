/*
 * Builds a dialog for raising a dispute. Tapping the type label opens a list of dispute types;
 * picking one records it, shows its name in the label and hides the list. Confirm needs both a
 * chosen type and a non-empty reason before it passes the reason text and the type's value to
 * DisputeDialogListener. Cancel first closes an open list and only dismisses the dialog on a later
 * press. The constructor sets up every view and handler.
 */
package com.talralor.lemoncarseller.custom;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.DisputeInfo;
import com.talralor.lemoncarseller.ui.adapter.DisputeAdapter;
import com.talralor.znlock.library.utils.UIUtils;

import java.util.ArrayList;

public class DisputeDialog extends Dialog {
    private TextView mDisputeType;
    private RecyclerView mRecyclerView;
    /**
     * Confirm calls this listener without a null check, so setConfirmListener must run before the
     * user can pass both checks.
     */
    private DisputeDialogListener disputeDialogListener;
    private EditText mEditText;
    private TextView mConfirm, mCancel;
    private DisputeInfo selectDisputeInfo;

    public void setConfirmListener(DisputeDialogListener disputeDialogListener) {
        this.disputeDialogListener = disputeDialogListener;
    }

    public DisputeDialog(@NonNull Context context, ArrayList<DisputeInfo> list) {
        // A theme id of 0 lets Dialog fall back to the context's default dialog theme.
        this(context, 0, list);
    }

    public DisputeDialog(@NonNull Context context, @StyleRes int themeResId, ArrayList<DisputeInfo> list) {
        super(context, themeResId);
        setContentView(R.layout.dialog_dispute);
        mDisputeType = (TextView) findViewById(R.id.dispute_type);
        mRecyclerView = (RecyclerView) findViewById(R.id.dispute_rl);
        mEditText = (EditText) findViewById(R.id.mPopupInputEt);
        mConfirm = (TextView) findViewById(R.id.mPopupInputConfirm);
        mCancel = (TextView) findViewById(R.id.mPopupInputCancel);

        DisputeAdapter adapter = new DisputeAdapter(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen entry is kept for confirm, and a later pick replaces it.
                selectDisputeInfo = (DisputeInfo) adapter.getItem(position);
                mDisputeType.setText("争议类型：" + selectDisputeInfo.getName());
                mRecyclerView.setVisibility(View.GONE);
            }
        });

        mDisputeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                mRecyclerView.setVisibility(View.VISIBLE);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The checks run in order, type first and then reason. Each failing check shows
                // its own toast and returns after the matching exit call.
                if (selectDisputeInfo == null) {
                    UIUtils.showToastShort("请选择争议类型");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }

                if (TextUtils.isEmpty(mEditText.getText().toString())) {
                    UIUtils.showToastShort("请输入原因");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }

                // This handler never dismisses, so the dialog stays open after a valid confirm.
                disputeDialogListener.confirm(mEditText.getText().toString(), selectDisputeInfo.getValue());
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // For example, while the list is shown, one press hides it and a second press
                // closes the dialog.
                if (mRecyclerView.isShown()) {
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    dismiss();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * reason is the typed text exactly as entered, not trimmed, and value is the chosen
     * DisputeInfo's value rather than its display name.
     */
    public interface DisputeDialogListener {
        public void confirm(String reason, String value);
    }
}
