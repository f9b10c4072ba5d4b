/*
 * Bottom popup that shows a horizontal image list and lets the user pick an agent company from a
 * dialog, reporting button taps to a ShouXuListener. initView finds the views and creates the
 * image adapter, so setAddListener, setIfAgent and getImageAdapter depend on it having run first.
 * setAgentList stores the chosen company id, which callers read back through getAgentCompanyId.
 */
package com.talralor.lemoncarseller.custom;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.AgentCompanyInfo;
import com.talralor.lemoncarseller.ui.adapter.SelectImageAdapter;
import com.talralor.znlock.library.base.BasePopup;

import java.util.ArrayList;

public class ShouXuPopup extends BasePopup {


    private TextView shouxuBt;
    private TextView agentBt;
    private RecyclerView mRecyclerView;
    private SelectImageAdapter imageAdapter;
    private ShouXuListener shouXuListener;
    private boolean ifAgent;
    private RelativeLayout agentView;
    /**
     * Id of the company picked in the agent dialog. It stays null until a row is chosen and keeps
     * its last value when a later list is empty.
     */
    private String agentCompanyId;


    public void setShouXuListener(ShouXuListener shouXuListener) {
        this.shouXuListener = shouXuListener;
    }

    /**
     * Forwards to the adapter created in initView, so this must be called after initView.
     */
    public void setAddListener(SelectImageAdapter.SelectImageListener selectImageListener) {
        imageAdapter.setSelectImageListener(selectImageListener);
    }

    /**
     * Passing true shows the agent section. Passing false stores the flag but leaves the section's
     * current visibility unchanged.
     */
    public void setIfAgent(boolean ifAgent) {
        this.ifAgent = ifAgent;
        if (ifAgent) {
            agentView.setVisibility(View.VISIBLE);
        }
    }

    public SelectImageAdapter getImageAdapter() {
        return imageAdapter;
    }

    public String getAgentCompanyId() {
        return agentCompanyId;
    }

    public ShouXuPopup(Context context) {
        super(context, R.layout.popup_shou_xu);
        setDefaultPopupWindow(R.style.bottom_popup);
    }

    @Override
    public void initView() {
        agentView = findViewById(R.id.is_agent_view);
        agentBt = findViewById(R.id.daiban_bt);
        mRecyclerView = findViewById(R.id.upload_image_rl);
        shouxuBt = findViewById(R.id.shouxu_bt);
        // Each button calls its listener method only when a listener is set. A tap with no
        // listener does nothing beyond the trace enter/exit pair.
        agentBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (shouXuListener != null) {
                    shouXuListener.agent();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        shouxuBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (shouXuListener != null) {
                    shouXuListener.confirm();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        imageAdapter = new SelectImageAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(imageAdapter);
    }

    /**
     * names must line up with agentCompanyInfoList index by index. For example, tapping row 1 puts
     * names[1] on the agent button and stores the id of the list's element 1.
     */
    public void setAgentList(ArrayList<AgentCompanyInfo> agentCompanyInfoList, String[] names) {
        int size = agentCompanyInfoList.size();
        if (size > 0) {
            new AlertDialog.Builder(context).setItems(names, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    agentBt.setText(names[which]);
                    agentCompanyId = agentCompanyInfoList.get(which).getId();
                }
            }).show();
        } else {
            // With an empty list no dialog opens. The button gets fixed text, and agentCompanyId
            // keeps whatever value it held before.
            agentBt.setText("暂无");
        }

    }

    /**
     * agent fires from the agent button and confirm from the confirm button.
     */
    public interface ShouXuListener{
        void agent();
        void confirm();
    }

}
