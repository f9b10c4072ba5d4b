// Stand-in for android-gif-drawable (pl.droidsonroids.gif), whose native library cannot load on the JVM: the ImageView that shows GIFs; written from this app's callers.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 显示 GIF 的 ImageView；本替身按普通图片显示（第一帧）。
 */
public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    /**
     * Attributes go straight to ImageView here; the library's constructor instead loads src GIFs
     * as animated drawables.
     */
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 是否在保存/恢复状态时保留动画位置；本替身只有一帧，无位置可保留 */
    public void setFreezesAnimation(boolean freezesAnimation) {
    }
}
