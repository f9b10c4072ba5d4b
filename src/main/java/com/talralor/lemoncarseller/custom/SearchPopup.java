/*
 * Small search popup with a text field and a button, sized to its content and shown at the
 * top-right of a parent view with the soft keyboard raised. Tapping the button and pressing Enter
 * both go through search(), which passes the trimmed text to the optional listener, hides the
 * keyboard and dismisses the popup. Views are looked up in initView from the base class's
 * contentView.
 */
package com.talralor.lemoncarseller.custom;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.talralor.lemoncarseller.R;
import com.talralor.znlock.library.base.BasePopup;
import com.talralor.znlock.library.utils.SoftKeyUtil;
import com.talralor.znlock.library.utils.UIUtils;

public class SearchPopup extends BasePopup {

    EditText content;
    ImageView search;

    SearchListener searchListener;

    public interface SearchListener {
        void search(String  key);
    }

    public SearchPopup(Context context) {
        super(context, R.layout.popup_xsjp_search);
    }

    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    @Override
    public void initView() {
        content = (EditText) contentView.findViewById(R.id.xsjp_popup_et_search);
        search = (ImageView) contentView.findViewById(R.id.xsjp_popup_btn_search);

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.search_popup);

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                search();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        content.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                //回车键
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    // Only the key-down action triggers a search, so one Enter press runs it once;
                    // search() returns false, so the key event is not reported as consumed.
                    return search();
                }
                return false;
            }
        });

    }

    /**
     * Trimming means a blank field reaches the listener as an empty string; the keyboard is hidden
     * and the popup dismissed whether or not a listener is set.
     */
    private boolean search() {
        if (searchListener != null) {
            searchListener.search(content.getText().toString().trim());
        }
        SoftKeyUtil.hideInputMethod(context, content);
        dismiss();
        return false;
    }

    public void showPopup(View parent) {
        // The x offset of 10 is negated and both offsets go through dip2px; the soft input is
        // requested right after showing so typing can start at once.
        showAtLocation(parent, Gravity.TOP | Gravity.RIGHT, -UIUtils.dip2px(10), UIUtils.dip2px(5));
        SoftKeyUtil.showSoftInput(context);
    }
}
