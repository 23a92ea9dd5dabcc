package com.cn.prinelia.api;

import android.util.Log;
import android.widget.Toast;

import com.cn.prinelia.App;
import com.cn.prinelia.api.bean.BaseResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs an Api call off the main thread and hands the parsed reply to the callback on the main
 * thread. A failed call (no connection, unreadable reply) is told to the user instead.
 */
public final class ApiUtill {
    public static final Companion Companion = new Companion();
    private static ApiUtill instance;

    public static final class Companion {
        /**
         * Synchronized so that concurrent first callers share one instance.
         */
        public synchronized ApiUtill getInstance() {
            if (instance == null) {
                instance = new ApiUtill();
            }
            return instance;
        }
    }

    /**
     * The callback gets each reply on the main thread and casts it to its own reply type. It is
     * never called on error; the user then sees only the toast.
     */
    public <T extends BaseResponse> void getApi(Observable<T> observable, final Function1<? super BaseResponse, Unit> callback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("ApiUtill", "request failed", e);
                        // The application context is used because no screen is held here.
                        Toast.makeText(App.getContext(), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(T t) {
                        callback.invoke(t);
                    }
                });
    }
}
