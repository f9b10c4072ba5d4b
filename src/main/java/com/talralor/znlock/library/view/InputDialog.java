/*
 * Shows a text-entry dialog with confirm and cancel buttons and hands the trimmed entry to an
 * InputDialogConfirm callback. setContent pre-fills the field and asks for the soft keyboard.
 * Confirm rejects blank input with a toast and keeps the dialog open, while cancel closes it
 * without calling back. The dialog registers itself as its own dismiss listener, and that handler
 * does nothing.
 */
package com.talralor.znlock.library.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.talralor.znlock.library.R;
import com.talralor.znlock.library.utils.SoftKeyUtil;
import com.talralor.znlock.library.utils.ToastUtils;

public class InputDialog extends Dialog implements DialogInterface.OnDismissListener {

    /**
     * Optional. When it is null, a non-blank confirm still dismisses the dialog.
     */
    private InputDialogConfirm confirm;
    private TextView mCancel, mConfirm;
    private EditText mEditText;
    private Context mContext;
    /**
     * Holds the last non-null value given to setContent; nothing else here reads it.
     */
    private String content;

    public interface InputDialogConfirm {
        void confirm(String text);
    }

    public void setConfirmListener(InputDialogConfirm inputDialogConfirm) {
        this.confirm = inputDialogConfirm;
    }

    /**
     * A null argument is ignored and the field is left unchanged. Otherwise the cursor is placed
     * after the last character (for "abc" that is position 3), and then SoftKeyUtil is asked to
     * open the keyboard.
     */
    public void setContent(String content) {
        if (content != null) {
            this.content = content;
            mEditText.setText(content);
            mEditText.setSelection(content.length());
            SoftKeyUtil.openSoftKeyboard(mEditText, mContext);
        }
    }

    public InputDialog(@NonNull Context context) {
        this(context, 0);
    }

    public InputDialog(@NonNull final Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_input);
        mContext = context;
        mEditText = findViewById(R.id.mPopupInputEt);
        mConfirm = findViewById(R.id.mPopupInputConfirm);
        mCancel = findViewById(R.id.mPopupInputCancel);
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Trimming first means whitespace-only input such as "   " counts as empty, so it
                // only shows the toast and the dialog stays open.
                if (TextUtils.isEmpty(mEditText.getText().toString().trim())) {
                    ToastUtils.showShortToast(context, "请输入内容");
                } else {
                    if (confirm != null) {
                        // The text is trimmed again here, so " abc " is delivered to the callback
                        // as "abc".
                        confirm.confirm(mEditText.getText().toString().trim());
                    }
                    dismiss();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Cancel closes the dialog without calling the confirm callback.
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        setOnDismissListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }
}
