/*
 * PopupWindow base that inflates a layout, lets the subclass wire it in initView, and dims the
 * host activity while showing. Each show method toggles: it shows and dims when hidden, or
 * dismisses when already showing. Dismissal runs onDismiss, which restores full alpha. Clicks on
 * views registered through setOnClickListener go to the CustomPopupListener, and then the popup
 * closes.
 */
package com.talralor.znlock.library.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.talralor.znlock.library.utils.SoftKeyUtil;
import com.talralor.znlock.library.utils.UIUtils;

@NBSInstrumented
public abstract class BasePopup extends PopupWindow implements PopupWindow.OnDismissListener,View.OnClickListener {

    protected Activity context;
    protected View contentView;

    private BasePopup.CustomPopupListener onItemClick;

    public void setOnItemClickListener(BasePopup.CustomPopupListener onItemClick){
        this.onItemClick = onItemClick;
    }

    public BasePopup(Context context, int layoutId) {
        super(context);
        // The cast requires an Activity context, because backgroundAlpha works on that activity's
        // window.
        this.context = (Activity) context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(layoutId,null);
        // initView runs before setContentView, so subclasses find views through the findViewById
        // override, which searches contentView.
        initView();

        setContentView(contentView);

        // Focusable and outside-touchable with a transparent background, so a tap outside the
        // popup dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(0));

        setOnDismissListener(this);

    }

    public abstract void initView();
    public <T extends View> T findViewById(int resourceId){
        return contentView.findViewById(resourceId);
    }
    /**
     * Full screen width and content height, with the given animation style.
     */
    protected void setDefaultPopupWindow(int animationStyle){
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setAnimationStyle(animationStyle);
    }
    protected void setOnClickListener(View... views){
        for (int i = 0; i < views.length; i++) {
            views[i].setOnClickListener(this);
        }
    }

    public void showAtBottomPopup(View parentView) {
        if (!isShowing()) {
            showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
            backgroundAlpha(0.5f); // 0.0-1.0
        } else {
            dismiss();
        }
    }

    public void showAtCenterPopup(View parentView) {
        if (!isShowing()) {
            showAtLocation(parentView, Gravity.CENTER, 0, 0);
            backgroundAlpha(0.5f); // 0.0-1.0
        } else {
            dismiss();
        }
    }

    public void showAtRightPopup(View parentView) {
        if (!isShowing()) {
            // Placed at the right edge of the parent's window, offset by 100dp and 88dp converted
            // to pixels, both negated.
            showAtLocation(parentView, Gravity.RIGHT, -UIUtils.dip2px(100), -UIUtils.dip2px(88));
            backgroundAlpha(0.5f); // 0.0-1.0
        } else {
            dismiss();
        }
    }

    /**
     * Drops below the anchor with the given offsets. Dimming is optional here, unlike the other
     * show methods.
     */
    public void showAsPopup(View parentView,boolean backAlpha,int xoff,int yoff) {
        if (!isShowing()) {
            showAsDropDown(parentView,xoff,yoff);
            if(backAlpha){
                backgroundAlpha(0.5f); // 0.0-1.0
            }
        } else {
            dismiss();
        }
    }

    /**
     * Dims with a lower alpha of 0.4 instead of 0.5.
     */
    public void showAsPopup(View parentView) {
        if (!isShowing()) {
            showAsDropDown(parentView);
            backgroundAlpha(0.4f); // 0.0-1.0
        } else {
            dismiss();
        }
    }


    /**
     * Sets darkens the background by the provided alpha.
     */
    public void backgroundAlpha(float alpha) {
        // close softKeyboard
        SoftKeyUtil.closeSoftInput(context);
        // Changes the alpha of the activity's own window, not the popup. Exactly 1f clears
        // FLAG_DIM_BEHIND and any other value sets it, then the attributes are written back.
        WindowManager.LayoutParams layoutParams = context.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        // Everything behind this window will be dimmed.
        if (alpha == 1f) { // not dim
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        context.getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onDismiss() {
        backgroundAlpha(1.0f);
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        if(null!=onItemClick){
            onItemClick.onClickListener(view);
        }
        // The listener runs before dismissal, so it can still read the popup's views.
        if(isShowing()) {
            dismiss();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public interface CustomPopupListener {
        /**
         * 处理点击
         * @param view
         */
        void onClickListener(View view);
    }


}
