/*
 * Shows a bottom popup with a plain list of strings. Tapping a row writes that string into the
 * TextView set by setTextView, reports a one-based position string to SelectTextListener, and
 * closes the popup. setList must come after initView, because it feeds the adapter created there.
 * setList also keeps its own reference to the list so the click handler can find the tapped text.
 */
package com.talralor.lemoncarseller.custom;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.talralor.lemoncarseller.R;
import com.talralor.znlock.library.base.BaseListAdapter;
import com.talralor.znlock.library.base.BasePopup;

import java.util.List;

public class SelectSimplePopup extends BasePopup {

    ListView mListView;
    SelectSimpleAdapter adapter;

    SelectTextListener selectTextListener;
    /**
     * The same list the adapter shows; click positions index into it.
     */
    List<String> list;
    TextView textView;

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public SelectSimplePopup(Context context, SelectTextListener selectTextListener) {
        super(context, R.layout.popup_select_simple);
        this.selectTextListener = selectTextListener;
        setDefaultPopupWindow(R.style.bottom_popup);
    }

    public void setList(List<String> data) {
        list = data;
        adapter.setData(data);
    }

    @Override
    public void initView() {
        mListView = contentView.findViewById(R.id.popup_select_simple);
        adapter = new SelectSimpleAdapter(context);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The enter and exit calls bracket the whole handler.
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                if (selectTextListener!=null&&textView!=null)
                textView.setText(list.get(position));
                // Reports the position as a one-based string; for example, the first row gives
                // '1'.
                selectTextListener.onSelect(textView, (position+1)+"");
                dismiss();
                NBSEventTraceEngine.onItemClickExit();
            }
        });
    }


    /**
     * Inflates item_select_simple for each row and shows the string in its item_select_tv view.
     */
    class SelectSimpleAdapter extends BaseListAdapter<String, SimpleViewHolder> {

        public SelectSimpleAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_select_simple;
        }

        @Override
        protected void convert(SimpleViewHolder viewHolder, String bean, int position) {
            viewHolder.tv.setText(bean);
        }

        @Override
        protected SimpleViewHolder newViewHolder(View view) {
            return new SimpleViewHolder(view);
        }
    }

    /**
     * Holds the row's TextView for convert to fill.
     */
    class SimpleViewHolder {
        TextView tv;

        public SimpleViewHolder(View itemView) {
            tv = itemView.findViewById(R.id.item_select_tv);
        }
    }


    /**
     * newValue is the one-based position string, not the row text.
     */
    public interface SelectTextListener {
        void onSelect(TextView textView, String newValue);
    }
}
