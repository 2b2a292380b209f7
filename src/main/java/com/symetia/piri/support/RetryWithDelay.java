/*
 * Flowable form of the same retry rule: each upstream error becomes a timer whose tick triggers a
 * resubscribe, until the retry budget is spent and the error is emitted.
 */
package com.symetia.piri.support;

import org.reactivestreams.Publisher;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/**
 * For Single.retryWhen: resubscribes up to maxRetries times, retryDelayMillis apart, then lets
 * the last error through.
 */
public class RetryWithDelay implements Function<Flowable<Throwable>, Publisher<?>> {
    private final int maxRetries;
    private final int retryDelayMillis;
    /**
     * Shared by every subscription made through this instance and never reset.
     */
    private int retryCount;

    public RetryWithDelay(final int maxRetries, final int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public Publisher<?> apply(final Flowable<Throwable> attempts) {
        return attempts.flatMap(throwable -> {
            // With maxRetries 2, errors one and two each wait retryDelayMillis and retry, and the
            // third fails the chain.
            if (++retryCount <= maxRetries) {
                return Flowable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
            }
            return Flowable.error(throwable);
        });
    }
}
