// Stand-in for Luban (top.zibin.luban, image compression): the result callbacks; written from this app's callers.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
