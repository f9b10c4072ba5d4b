/*
 * A full-screen dialog with two publish options and a close button, plus in and out animations.
 * show() fades the content in and slides the two option rows up one after the other. Tapping the
 * close button, tapping the background or pressing a key runs the exit animation, then dismisses
 * after 400 ms. Tapping an option image tells the listener and dismisses at once. All delayed
 * steps go through a single Handler created at construction.
 */
package com.talralor.lemoncarseller.ui.popup;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.talralor.lemoncarseller.R;

@NBSInstrumented
public class PublishDialog extends Dialog implements View.OnClickListener {

    private RelativeLayout contentView;

    private LinearLayout publishPgBtn;
    private LinearLayout publishCarBtn;
    private LinearLayout publishCloseBtn;

    private ImageView publishPgImage;
    private ImageView publishCarImage;
    private ImageView publishCloseImage;

    private Activity context;
    private Handler handler;

    private PublishDialogClickListener clickListener;

    public void setClickListener(PublishDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Applies the main_publishdialog_style theme. Because the private constructor runs init, all
     * views are ready as soon as this returns.
     */
    public PublishDialog(Activity context) {
        this(context, R.style.main_publishdialog_style);
        this.context = context;
    }

    private PublishDialog(Activity context, int temeId) {
        super(context, temeId);
        this.context = context;
        init();
    }

    private void init() {
        // new Handler() binds to the constructing thread's Looper, so the dialog must be built on
        // a thread that has one, normally the UI thread.
        handler = new Handler();
        setContentView(R.layout.dialog_publish);
        contentView = findViewById(R.id.dialog_publish_view);
        publishPgBtn = findViewById(R.id.dialog_publish_pg_btn);
        publishCarBtn = findViewById(R.id.dialog_publish_car_btn);
        publishCloseBtn = findViewById(R.id.dialog_publish_close_btn);
        publishCloseImage = findViewById(R.id.dialog_publish_close_image);
        publishPgImage = findViewById(R.id.dialog_publish_pg_image);
        publishCarImage = findViewById(R.id.dialog_publish_car_image);

        // Only the two images open an option. Their surrounding LinearLayout rows have no click
        // handler.
        publishPgImage.setOnClickListener(this);
        publishCarImage.setOnClickListener(this);
        publishCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                outputDialog();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // A tap on the background content view closes the dialog with the exit animation.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                outputDialog();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * The rows are hidden first so they don't show before their slide-in starts. The pg row enters
     * at 100 ms and the car row at 200 ms, so they appear one after the other.
     */
    private void inputDialog() {
        publishPgBtn.setVisibility(View.INVISIBLE);
        publishCarBtn.setVisibility(View.INVISIBLE);
        contentView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.mainactivity_fade_in));
        publishCloseImage.startAnimation(AnimationUtils.loadAnimation(context, R.anim.mainactivity_rotate_right));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                publishPgBtn.setVisibility(View.VISIBLE);
                publishPgBtn.startAnimation(AnimationUtils.loadAnimation(context, R.anim.mainactivity_push_bottom_in));
            }
        }, 100);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                publishCarBtn.setVisibility(View.VISIBLE);
                publishCarBtn.startAnimation(AnimationUtils.loadAnimation(context, R.anim.mainactivity_push_bottom_in));
            }
        }, 200);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key press while the dialog is showing is consumed and starts the exit animation,
        // not just back. The base class handles keys only when the dialog is not showing.
        if (isShowing()) {
            outputDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Delays count from this call: the pg row slides out at 50 ms, the car row at 100 ms, and the
     * dialog closes at 400 ms. This lets the 400 ms wait cover the fade-out and rotation.
     */
    private void outputDialog() {
        contentView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.mainactivity_fade_out));
        publishCloseImage.startAnimation(AnimationUtils.loadAnimation(context, R.anim.mainactivity_rotate_left));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 400);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                publishPgBtn.startAnimation(AnimationUtils.loadAnimation(context, R.anim.mainactivity_push_bottom_out));
                publishPgBtn.setVisibility(View.INVISIBLE);
            }
        }, 50);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                publishCarBtn.startAnimation(AnimationUtils.loadAnimation(context, R.anim.mainactivity_push_bottom_out));
                publishCarBtn.setVisibility(View.INVISIBLE);
            }
        }, 100);
    }


    @Override
    public void show() {
        // super.show() runs first so the dialog's views are attached before the entry animations
        // start.
        super.show();
        inputDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the dialog window fill the screen in both directions, so the background view can
        // catch outside taps.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Any other clicked id skips the listener but still dismisses below.
        switch (view.getId()) {
            case R.id.dialog_publish_pg_image:
                if (clickListener != null) {
                    clickListener.publishPg();
                }
                break;
            case R.id.dialog_publish_car_image:
                if (clickListener != null) {
                    clickListener.publishCar();
                }
                break;
        }
        // Option taps dismiss at once, without the exit animation that outputDialog plays.
        dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }

    public interface PublishDialogClickListener {
        void publishPg();

        void publishCar();
    }
}
