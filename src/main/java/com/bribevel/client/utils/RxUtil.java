package com.bribevel.client.utils;

import com.bribevel.client.base.CashierHttpResponse;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Threading and unwrapping shared by every request.
 */
public class RxUtil {

    /**
     * ResultType of an answer whose session has expired or was never logged in.
     */
    public static final int RESULT_TYPE_LOGIN = 401;

    /**
     * Works on the io thread and delivers on the main thread.
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the Data of a successful answer; otherwise fails with the server's Message.
     */
    public static <T> FlowableTransformer<CashierHttpResponse<T>, T> handleResult() {
        return upstream -> upstream.flatMap(response -> response.isSuccessed()
                ? Flowable.just(response.getData())
                : Flowable.<T>error(new ApiException(response.getMessage(), response.getResultType())));
    }

    /**
     * A failed answer of the server.
     */
    public static class ApiException extends Exception {
        private final int resultType;

        public ApiException(String message, int resultType) {
            super(message);
            this.resultType = resultType;
        }

        public int getResultType() {
            return resultType;
        }
    }
}
