/*
 * Supplies two transformers for request chains. handleResult unwraps a BaseResponse into its data
 * or an ApiException, and io_main runs the upstream on the io scheduler and delivers results on
 * the Android main thread. An ApiException raised here reaches RxObserver.onFailed, which shows
 * its message.
 */
package com.talralor.znlock.library.utils;

import com.talralor.lemoncarseller.model.bean.EmptyResult;
import com.talralor.znlock.library.api.BaseResponse;
import com.talralor.znlock.library.constant.LibraryConstants;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx 变换：handleResult 拆开 BaseResponse，io_main 切换线程
 */
public class RxUtils {

    public static final int CODE_SUCCESS = 200;
    public static final int CODE_TOKEN_INVALID = 401;

    /**
     * code 200：交出 data（data 为 null 时交出 EmptyResult，RxJava2 不允许 null）；
     * code 401：发出 "User_Token_Invalid" 事件并以服务器 msg 报错；其它 code：以服务器 msg 报错。
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {
        return new ObservableTransformer<BaseResponse<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<BaseResponse<T>> upstream) {
                return upstream.flatMap(new Function<BaseResponse<T>, ObservableSource<T>>() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public ObservableSource<T> apply(BaseResponse<T> response) {
                        if (response.code == CODE_SUCCESS) {
                            if (response.data == null) {
                                // RxJava 2 rejects null items, so a successful response without
                                // data still emits one EmptyResult, which reaches onNext as T
                                // through the unchecked cast.
                                return Observable.just((T) new EmptyResult());
                            }
                            return Observable.just(response.data);
                        }
                        if (response.code == CODE_TOKEN_INVALID) {
                            // The token event is posted and the ApiException is still emitted, so
                            // the caller's error path runs as well.
                            RxBus.get().post(LibraryConstants.User_Token_Invalid);
                        }
                        return Observable.error(new ApiException(response.code, response.msg));
                    }
                });
            }
        };
    }

    public static <T> ObservableTransformer<T, T> io_main() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 服务器返回的业务错误，message 为服务器的 msg
     */
    public static class ApiException extends RuntimeException {
        /**
         * The server's code, for example 401 for an invalid token; RxObserver's default handling
         * shows only the message.
         */
        public final int code;

        public ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
