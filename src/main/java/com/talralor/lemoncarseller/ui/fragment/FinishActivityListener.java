/*
 * Click listener that finishes the activity hosting the given ImgDetailFragment, and does nothing
 * when getActivity() returns null; the event-trace engine's enter and exit calls wrap its body.
 */
package com.talralor.lemoncarseller.ui.fragment;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class FinishActivityListener implements View.OnClickListener {
    final ImgDetailFragment fragment;

    FinishActivityListener(ImgDetailFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v,this);
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
