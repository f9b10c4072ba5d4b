/*
 * Reusable title bar that inflates its own layout, sets its title text and divider from XML
 * attributes, and finishes the hosting activity when its back icon is tapped. The two shorter
 * constructors delegate to the three-argument one, which does all the work.
 */
package com.talralor.lemoncarseller.custom;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.talralor.lemoncarseller.R;
import com.talralor.znlock.library.utils.SoftKeyUtil;

public class TopBarView extends LinearLayout {


    private ImageView back;
    private TextView title;
    private View line;

    /**
     * Ignored when the title view was not found in the inflated layout.
     */
    public void setTitle(String name){
        if (title != null){
            title.setText(name);
        }
    }

    public TopBarView(Context context) {
        this(context, null);
    }

    public TopBarView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public TopBarView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Only attributes set in XML appear in the index loop, so the defaults apply when an
        // attribute is absent: isline is true, so the divider shows, and the title is empty.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TopToolBar, defStyleAttr, 0);

        int count = typedArray.getIndexCount();

        String name = "";
        boolean ifline = true;
        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);
            Log.i("MyRadioButton", "attr:" + attr);
            switch (attr) {
                case R.styleable.TopToolBar_isline:
                    ifline = typedArray.getBoolean(attr, true);
                    break;
                case R.styleable.TopToolBar_title:
                    name = typedArray.getString(attr);
                    break;
            }
        }

        // The TypedArray is recycled before inflation because name and ifline already hold
        // everything needed from it.
        typedArray.recycle();


        LayoutInflater.from(context).inflate(R.layout.view_top_bar, this);

        back = findViewById(R.id.top_bar_back);
        title = findViewById(R.id.top_bar_title);
        line = findViewById(R.id.top_bar_line_v);


        // INVISIBLE hides the divider but keeps its space in the layout.
        line.setVisibility(ifline ? View.VISIBLE : View.INVISIBLE);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The soft keyboard is closed before finishing. The context is cast to Activity,
                // so the view must be created with an Activity context or the tap throws
                // ClassCastException.
                SoftKeyUtil.closeSoftInput(context);
                ((Activity)context).finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        title.setText(name);
    }
}
