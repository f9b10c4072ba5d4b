/*
 * A popup that shows a text, a close button and a confirm button. The confirm tap goes to an
 * optional listener that callers register with setExemptionClauseListener.
 */
package com.talralor.lemoncarseller.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.talralor.lemoncarseller.R;
import com.talralor.znlock.library.base.BasePopup;

public class ExemptionClausePopup extends BasePopup {

    private TextView contentTv;
    private ImageView closeBtn;
    private TextView confirmBtn;

    private ExemptionClauseListener exemptionClauseListener;

    public ExemptionClausePopup(Context context) {
        super(context, R.layout.popup_exemption_clause);
        // Applies the alpha_pop style through BasePopup's default window setup.
        setDefaultPopupWindow(R.style.alpha_pop);
    }

    @Override
    public void initView() {
        contentTv = findViewById(R.id.popup_exemption_content);
        closeBtn = findViewById(R.id.popup_exemption_close_btn);
        confirmBtn = findViewById(R.id.popup_exemption_btn);
        // The close button reports to the popup itself as its click listener, so its handling
        // lives in BasePopup.
        closeBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The NBS trace enter and exit calls wrap the handler body, so both run even when
                // no listener is set.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if(exemptionClauseListener!=null){
                    exemptionClauseListener.confrimClick();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * This has no effect until initView has looked up contentTv. Text set before that is dropped.
     */
    public void setContent(String content){
        if(contentTv!=null){
            contentTv.setText(content);
        }
    }

    public void setExemptionClauseListener(ExemptionClauseListener exemptionClauseListener) {
        this.exemptionClauseListener = exemptionClauseListener;
    }

    public interface ExemptionClauseListener{
        void confrimClick();
    }

}
