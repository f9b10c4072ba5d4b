/*
 * Shows a bottom popup with a remark field and two buttons. Each button reports a fixed type code
 * plus the current remark text to ShouXuHuiChuanListener. The popup stays open after either
 * button, and nothing is reported while no listener is set.
 */
package com.talralor.lemoncarseller.custom;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.talralor.lemoncarseller.R;
import com.talralor.znlock.library.base.BasePopup;

public class ShouXuHuiChuanPopup extends BasePopup {

    /**
     * Read at click time, so the remark is whatever is typed when a button is pressed. It is not
     * cleared afterwards.
     */
    private EditText remarkEt;
    private TextView successBt;
    private TextView failureBt;
    private ShouXuHuiChuanListener shouXuHuiChuanListener;

    public void setShouXuHuiChuanListener(ShouXuHuiChuanListener shouXuHuiChuanListener) {
        this.shouXuHuiChuanListener = shouXuHuiChuanListener;
    }

    public ShouXuHuiChuanPopup(Context context) {
        super(context, R.layout.popup_shou_xu_hui_chuan);
        setDefaultPopupWindow(R.style.bottom_popup);
    }

    @Override
    public void initView() {
        remarkEt = findViewById(R.id.shouxu_huichuan_remark);
        successBt = findViewById(R.id.shouxu_huichuan_success);
        failureBt = findViewById(R.id.shouxu_huichuan_failure);
        successBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Type '1' is sent for the success button. The remark may be an empty string.
                if (shouXuHuiChuanListener != null)
                    shouXuHuiChuanListener.huiChuan("1", remarkEt.getText().toString());
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        failureBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Type '2' is sent for the failure button, with the same remark field.
                if (shouXuHuiChuanListener != null)
                    shouXuHuiChuanListener.huiChuan("2", remarkEt.getText().toString());
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * type is '1' or '2' as sent above, and remark is the EditText text exactly as typed,
     * untrimmed.
     */
    public interface ShouXuHuiChuanListener {
        void huiChuan(String type, String remark);
    }
}
