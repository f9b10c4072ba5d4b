/*
 * Builds a fixed-layout confirm/cancel dialog. Its texts, colours and click callbacks are set
 * through chainable setters that each return the same dialog. The constructor inflates the layout
 * and looks up all four text views once, so the setters only change those views and can be called
 * at any time after construction. A confirm or cancel click runs its optional callback and then
 * always dismisses the dialog.
 */
package com.talralor.znlock.library.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.talralor.znlock.library.R;

/**
 * 类名称：自定义的对话框 <br/>
 * 类描述：自定义的对话框 <br/>
 */
public class CustomDialog extends Dialog {
    /**
     * Called by the confirm view. It may stay null, in which case confirming only dismisses the
     * dialog.
     */
    private DialogInterface.OnClickListener onClickListener;
    private DialogInterface.OnClickListener onCancelClickListener;

    /**
     * These are looked up once in the constructor. If the layout lacks one of the ids, that field
     * is null and the null-checking setters for it do nothing.
     */
    private TextView mTitle, mCancel, mConfirm, mT;

    /**
     * Besides setting the text, this makes mT visible, so the layout can keep it hidden until a
     * caller supplies text.
     */
    public CustomDialog setT(String T) {
        if (mT != null) {
            mT.setVisibility(View.VISIBLE);
            mT.setText(T);
        }
        return this;
    }

    public CustomDialog setTitle(String title) {
        if (mTitle != null) {
            mTitle.setText(title);
        }
        return this;
    }

    public CustomDialog setCancelText(String cancel) {
        if (mCancel != null) {
            mCancel.setText(cancel);
        }
        return this;
    }

    public CustomDialog setCancelTextColor(int Color) {
        if (mCancel != null) {
            mCancel.setTextColor(Color);
        }
        return this;
    }

    public CustomDialog setConfirmTextColor(int Color) {
        if (mConfirm != null) {
            mConfirm.setTextColor(Color);
        }
        return this;
    }

    public CustomDialog setConfirmText(String confirm) {
        if (mConfirm != null) {
            mConfirm.setText(confirm);
        }
        return this;
    }

    /**
     * The callback's second argument is the clicked view's resource id, not a DialogInterface
     * button constant.
     */
    public CustomDialog setPositionListener(DialogInterface.OnClickListener dialogClickListener) {
        this.onClickListener = dialogClickListener;
        return this;
    }

    public CustomDialog setOnCancelClickListener(DialogInterface.OnClickListener dialogCancelClickListener) {
        this.onCancelClickListener = dialogCancelClickListener;
        return this;
    }

    /**
     * GONE hides the cancel view and also frees its space in the layout.
     */
    public CustomDialog goneCancel() {
        mCancel.setVisibility(View.GONE);
        return this;
    }

    public CustomDialog(@NonNull Context context) {
        // A theme id of 0 makes Dialog use the context's default dialog theme.
        this(context, 0);
    }

    public CustomDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // This must come before the findViewById calls, because they search only the content view
        // set here.
        setContentView(R.layout.dialog_custom);
        this.setCanceledOnTouchOutside(false);//设置点击屏幕Dialog不消失
        mT = findViewById(R.id.custom_dialog_t);
        mTitle = findViewById(R.id.custom_dialog_title_tv);
        mConfirm = findViewById(R.id.custom_dialog_confirm_bt);
        mCancel = findViewById(R.id.custom_dialog_cancel_bt);
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if (onClickListener != null) {
                    onClickListener.onClick(CustomDialog.this, view.getId());
                }
                // Dismissal comes after the callback, so the dialog is still showing while the
                // callback runs.
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if (onCancelClickListener != null) {
                    onCancelClickListener.onClick(CustomDialog.this, view.getId());
                }
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
}
