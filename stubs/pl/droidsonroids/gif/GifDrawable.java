// Stand-in for android-gif-drawable (pl.droidsonroids.gif), whose native library cannot load on the JVM: shows the first frame of a GIF resource; written from this app's callers.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

/**
 * 用 BitmapFactory 解码资源（GIF 取第一帧）并绘制。start/stop/reset 只记录播放状态，不逐帧播放。
 */
public class GifDrawable extends BitmapDrawable implements Animatable {

    private boolean mRunning = true;

    public GifDrawable(Resources res, int id) throws IOException {
        super(res, decode(res, id));
    }

    private static Bitmap decode(Resources res, int id) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeResource(res, id);
        if (bitmap == null) {
            throw new IOException("Cannot decode resource " + id);
        }
        return bitmap;
    }

    @Override
    public void start() {
        mRunning = true;
        invalidateSelf();
    }

    @Override
    public void stop() {
        mRunning = false;
    }

    @Override
    public boolean isRunning() {
        return mRunning;
    }

    /** 回到第一帧并继续播放 */
    public void reset() {
        mRunning = true;
        invalidateSelf();
    }
}
