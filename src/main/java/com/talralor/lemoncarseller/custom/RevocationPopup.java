/*
 * Popup, shown with the bottom style, that collects a revocation remark and hands it to a
 * caller-supplied listener when the confirm button is tapped. initView looks up the remark field
 * and button and attaches the click handler. The listener is read only at click time, so it can be
 * set at any point before the tap.
 */
package com.talralor.lemoncarseller.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.talralor.lemoncarseller.R;
import com.talralor.znlock.library.base.BasePopup;
import com.talralor.znlock.library.utils.ToastUtils;

public class RevocationPopup extends BasePopup {

    private EditText remarkEt;
    private TextView confirmBt;

    public interface ConfirmRevocationListener {
        void confirm(String remark);
    }

    private ConfirmRevocationListener confirmRevocationListener;

    public void setConfirmRevocationListener(ConfirmRevocationListener confirmRevocationListener) {
        this.confirmRevocationListener = confirmRevocationListener;
    }

    public RevocationPopup(Context context) {
        super(context, R.layout.popup_revocation);
        setDefaultPopupWindow(R.style.bottom_popup);
    }

    @Override
    public void initView() {

        remarkEt = (EditText) findViewById(R.id.revocation_et);
        confirmBt = (TextView) findViewById(R.id.revocation_bt);
        confirmBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                String remark = remarkEt.getText().toString();
                // An empty remark shows a toast and returns early, with its own trace exit call so
                // enter and exit stay paired on both paths; whitespace-only text is not empty and
                // passes.
                if (TextUtils.isEmpty(remark)) {
                    ToastUtils.showShortToast(context,"请输入撤回理由");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // With no listener set, a valid tap does nothing, and this handler never dismisses
                // the popup itself.
                if (confirmRevocationListener != null) {
                    confirmRevocationListener.confirm(remark);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });


    }
}
