/*
 * Builds its whole view in code. onCreate puts a spinner above a fixed text inside a padded box
 * with rounded corners and a dark fill, then clears the window background and dims the screen
 * behind lightly. The constructor fixes the cancel behaviour: touches outside never close the
 * dialog, the back key closes it only when cancelable is true, and every cancel is forwarded to
 * the listener given, which may be null.
 */
package com.talralor.znlock.library.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talralor.znlock.library.utils.UIUtils;

/**
 * 请求时的加载框：居中的圆角深色块，转圈 + "加载中..."。cancelable 为 true 时可按返回键取消，
 * 取消时回调 ProgressCancelListener.onCancelProgress。
 */
public class SimpleLoadDialog extends Dialog {

    private final ProgressCancelListener cancelListener;

    public SimpleLoadDialog(Activity context, ProgressCancelListener cancelListener, boolean cancelable) {
        super(context);
        // The field is kept as well, but the cancel callback below reads the captured constructor
        // argument, which holds the same value.
        this.cancelListener = cancelListener;
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
        // This runs on every cancel, whether from the back key or a call to cancel(), but not on a
        // plain dismiss(). Closing the dialog normally therefore reports no cancel.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (cancelListener != null) {
                    cancelListener.onCancelProgress();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before content is set, so it comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Sizes are converted with the dialog's own context, so this screen does not depend on
        // BaseApplication's context.
        int padding = UIUtils.dip2px(getContext(), 20);

        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(UIUtils.dip2px(getContext(), 8));
        content.setBackground(bg);

        ProgressBar progressBar = new ProgressBar(getContext());
        content.addView(progressBar);

        TextView textView = new TextView(getContext());
        textView.setText("加载中...");
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(14);
        textView.setPadding(0, UIUtils.dip2px(getContext(), 10), 0, 0);
        content.addView(textView);

        setContentView(content);
        if (getWindow() != null) {
            // A transparent window background leaves only the rounded box visible, and a dim
            // amount of 0.2 darkens what lies behind it only slightly.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setDimAmount(0.2f);
        }
    }

    /**
     * Called once for each cancel of the dialog. The dialog itself stops no work, so the
     * implementer must do that.
     */
    public interface ProgressCancelListener {
        void onCancelProgress();
    }
}
