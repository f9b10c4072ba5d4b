// Stand-in for Luban (top.zibin.luban, image compression): Luban.with(..).load(..)...launch(); written from this app's callers.
// Each image is decoded with an inSampleSize (longest side <= 1280) and written as a JPEG into the target folder
// through android.graphics.Bitmap. Callbacks run on the main looper: onStart once, then onSuccess/onError per file.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;
    private static int counter;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreKb = 100;
        private String targetDir;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(List<String> list) {
            if (list != null) {
                paths.addAll(list);
            }
            return this;
        }

        public Builder ignoreBy(int size) {
            this.ignoreKb = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Unlike Luban, which compresses on a background executor, this stub compresses every file
         * on the calling thread before launch returns; only the callbacks are posted to the main
         * looper, so onStart still arrives first.
         */
        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            if (listener != null) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onStart();
                    }
                });
            }
            for (final String path : paths) {
                File result = null;
                Throwable error = null;
                try {
                    result = compress(path);
                } catch (Throwable e) {
                    error = e;
                }
                if (listener == null) {
                    continue;
                }
                final File file = result;
                final Throwable e = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (e != null) {
                            listener.onError(e);
                        } else {
                            listener.onSuccess(file);
                        }
                    }
                });
            }
        }

        private File compress(String path) throws IOException {
            File source = new File(path);
            if (predicate != null && !predicate.apply(path)) {
                return source;
            }
            if (!source.isFile()) {
                throw new IOException("image file not found: " + path);
            }
            if (source.length() <= ignoreKb * 1024L) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            // The sample doubles until the longest side fits within 1280 (4000 px: 4000, then
            // 2000, then 1000, so the sample is 4), whereas Luban works out its own sample size.
            int sample = 1;
            int longest = Math.max(options.outWidth, options.outHeight);
            while (longest / sample > MAX_SIDE) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            // No EXIF rotation is applied here, whereas Luban turns JPEGs upright by their
            // orientation tag.
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("cannot decode image: " + path);
            }
            File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create folder: " + dir);
            }
            File out = new File(dir, System.currentTimeMillis() + "_" + (++counter) + ".jpg");
            FileOutputStream stream = new FileOutputStream(out);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            } finally {
                stream.close();
                bitmap.recycle();
            }
            return out;
        }
    }
}
