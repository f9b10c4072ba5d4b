// Stand-in for lib_zxing (com.uuzuche.lib_zxing, scanning camera): the viewfinder overlay view named in
// res/layout/layout_driving_card_scan; written from this app's layout. Draws nothing.
package com.uuzuche.lib_zxing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {

    public ViewfinderView(Context context) {
        super(context);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
