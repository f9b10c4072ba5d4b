/*
 * Provides a title bar made of a title text, a back button and an optional right icon button, all
 * inflated from the navigation_bar layout. The constructor reads the title and rightIcon XML
 * attributes and shows the title. It makes back finish the hosting Activity, and either hides the
 * right button or wires it to the optional right-click listener. The setters later update the
 * stored fields and the views, but they do not change the right button's visibility or click
 * wiring.
 */
package com.talralor.znlock.library.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.talralor.znlock.library.R;

public class NavigationBar extends RelativeLayout {

    private Context mContext;//上下文

    private TextView titleTv;//标题
    private ImageView backBtn, rightBtn;//回退按钮


    private String title;
    private int rightIconRes;
    /**
     * Read at click time, so it can be set after inflation and still takes effect.
     */
    private NavigationBarRightClickListener rightClickListener;

    public interface NavigationBarRightClickListener {
        void rightClick(View view);
    }

    public void setRightClickListener(NavigationBarRightClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    public void setTitle(String title) {
        this.title = title;
        titleTv.setText(title);
    }

    /**
     * If the bar was created without rightIcon, the button is still GONE, so an icon set here
     * stays hidden.
     */
    public void setRightIconRes(int rightIconRes) {
        this.rightIconRes = rightIconRes;
        rightBtn.setImageResource(rightIconRes);
    }

    public NavigationBar(Context context) {
        // This chain passes null attrs and a 0 style, so the attribute loop finds no entries and
        // the title stays null.
        this(context, null);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.navigation_bar, this);
        titleTv = findViewById(R.id.navigation_title);
        backBtn = findViewById(R.id.navigation_back_btn);
        rightBtn = findViewById(R.id.navigation_right_btn);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NavigationBar, defStyleAttr, 0);
        // getIndexCount covers only the attributes actually present, so unset ones keep their
        // defaults: a null title and a 0 icon.
        int tn = typedArray.getIndexCount();
        for (int i = 0; i < tn; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.NavigationBar_title) {
                title = typedArray.getString(attr);
            } else if (attr == R.styleable.NavigationBar_rightIcon) {
                rightIconRes = typedArray.getResourceId(attr, 0);
            }
        }
        // The TypedArray has to be recycled once it has been read, and it is not used after this.
        typedArray.recycle();
        titleTv.setText(title);
        // Back casts the constructor's context to Activity and finishes it, so the bar must be
        // created with an Activity context.
        backBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                ((Activity) mContext).finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // A resource id of 0 means no icon was given. For example, an XML tag without rightIcon
        // hides the button and leaves it with no click listener.
        if (rightIconRes == 0) {
            rightBtn.setVisibility(GONE);
        } else {
            rightBtn.setImageResource(rightIconRes);
            rightBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    if (rightClickListener != null) {
                        rightClickListener.rightClick(v);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }
}
