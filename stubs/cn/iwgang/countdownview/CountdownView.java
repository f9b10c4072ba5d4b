// Stand-in for CountdownView (cn.iwgang.countdownview): the countdown view, only placed in a layout and hidden by the app; written from this app's callers.
package cn.iwgang.countdownview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 倒计时控件。本应用只把它放进布局并隐藏，不启动倒计时，所以这里什么也不画。
 */
public class CountdownView extends View {

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
