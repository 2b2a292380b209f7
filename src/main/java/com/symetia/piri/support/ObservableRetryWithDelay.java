/*
 * Turns each error of the source into either a delayed resubscribe or the final error. retryWhen
 * resubscribes each time the returned source emits, and ends the chain with that error once it
 * errors.
 */
package com.symetia.piri.support;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * For Observable.retryWhen: resubscribes up to maxRetries times, retryDelayMillis apart, then lets
 * the last error through.
 */
public class ObservableRetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {
    private final int maxRetries;
    private final int retryDelayMillis;
    /**
     * Kept on the instance and never reset, so one instance allows maxRetries retries in total
     * across every chain that uses it.
     */
    private int retryCount;

    public ObservableRetryWithDelay(final int maxRetries, final int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public ObservableSource<?> apply(final Observable<Throwable> attempts) {
        return attempts.flatMap(throwable -> {
            // Pre-increment: with maxRetries 3, errors one to three each wait retryDelayMillis,
            // and the fourth is passed on; with 0, the first error is.
            if (++retryCount <= maxRetries) {
                return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
            }
            return Observable.error(throwable);
        });
    }
}
