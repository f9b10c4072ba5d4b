/*
 * Bottom popup with two action buttons and a cancel button. The first button calls the listener's
 * onTake and the second calls its onPhoto, and both then dismiss the popup. Cancel is routed to
 * the click handling the popup inherits from BasePopup.
 */
package com.talralor.lemoncarseller.custom;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.talralor.lemoncarseller.R;
import com.talralor.znlock.library.base.BasePopup;

public class BottomSelectPopup extends BasePopup {
    private TextView mBtn1,mBtn2,mBtnCancel;
    @Override
    public void initView() {
        mBtn1 = (TextView) contentView.findViewById(R.id.mBtnPopupBottom1);
        mBtn2 = (TextView) contentView.findViewById(R.id.mBtnPopupBottom2);
        mBtnCancel = (TextView) contentView.findViewById(R.id.mBtnCancel);

        // The listener is read at click time, so it may be set after construction. Without a
        // listener the click still dismisses the popup.
        mBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The enter and exit calls bracket the handler for NBS click tracing and must stay
                // paired.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if(bottomPopupListener != null) {
                    bottomPopupListener.onTake();
                }
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        mBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if(bottomPopupListener != null) {
                    bottomPopupListener.onPhoto();
                }
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        mBtnCancel.setOnClickListener(this);
    }

    private BottomPopupListener bottomPopupListener;
    public interface BottomPopupListener {

        void onTake();

        void onPhoto();

    }
    public void setBottomPopupListener(BottomPopupListener bottomPopupListener) {
        this.bottomPopupListener = bottomPopupListener;
    }

    /**
     * Inflates popup_bottom and applies the bottom_popup animation style.
     */
    public BottomSelectPopup(Context context) {
        super(context, R.layout.popup_bottom);
        //设置弹窗动画
        setDefaultPopupWindow(R.style.bottom_popup);
    }
}
