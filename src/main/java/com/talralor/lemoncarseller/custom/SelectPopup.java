/*
 * Shows a bottom wheel picker over ForAutoBaseBean options and reports the choice, along with a
 * TextView the caller supplies, through SelectionCallBack. setOptionData loads the wheel and
 * preselects an index. A wheel selection reports and closes at once, while confirm reports the
 * currently held choice and closes. setOptionsClickListener must be called before any selection,
 * because both paths call the callback without a null check.
 */
package com.talralor.lemoncarseller.custom;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.ForAutoBaseInfo;
import com.talralor.znlock.library.base.BasePopup;

import java.util.List;

public class SelectPopup extends BasePopup {
    WheelRecyclerView mRecyclerView;
    TextView contentTv;
    SelectionCallBack selectionCallBack;
    /**
     * The current choice: set by setOptionData, replaced on each wheel selection, and sent on
     * confirm.
     */
    ForAutoBaseInfo.ForAutoBaseBean selectCarBaseInfo;

    public SelectPopup(Context context) {
        super(context, R.layout.popup_select);
        setDefaultPopupWindow(R.style.bottom_popup);
    }

    @Override
    public void initView() {
        mRecyclerView = contentView.findViewById(R.id.popup_select_rl);
        mRecyclerView.setOnSelectListener(new WheelRecyclerView.OnSelectListener() {
            @Override
            public void onSelect(int position, ForAutoBaseInfo.ForAutoBaseBean selectCarBaseInfo) {
                SelectPopup.this.selectCarBaseInfo = selectCarBaseInfo;
                selectionCallBack.callBack(contentTv, selectCarBaseInfo);
                dismiss();
            }
        });
        // Cancel is handled by this popup's own onClick, inherited from BasePopup.
        contentView.findViewById(R.id.popup_select_cancel).setOnClickListener(this);
        contentView.findViewById(R.id.popup_select_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                selectionCallBack.callBack(contentTv, selectCarBaseInfo);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    public void setOptionData(int selectIndex, List<ForAutoBaseInfo.ForAutoBaseBean> BaseInfoList) {
        if (BaseInfoList != null && BaseInfoList.size() > 0) {
            mRecyclerView.setData(BaseInfoList);
            // Preselection: index 2 in a list of five marks the third wheel row, and that row is
            // what confirm returns even if the wheel is never moved. A null or empty list leaves
            // the wheel and the choice unchanged.
            selectCarBaseInfo = BaseInfoList.get(selectIndex);
            mRecyclerView.setSelect(selectIndex);
        }
    }

    /**
     * tv is not written here; it is only passed back to the callback.
     */
    public void setOptionsClickListener(TextView tv, SelectionCallBack selectionCallBack) {
        contentTv = tv;
        this.selectionCallBack = selectionCallBack;
    }

    public interface SelectionCallBack {
        public void callBack(TextView tv, ForAutoBaseInfo.ForAutoBaseBean selectCarBaseInfo);
    }
}
