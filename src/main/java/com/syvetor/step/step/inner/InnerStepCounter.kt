/*
 * Reads counts from InnerAutoLeanStepCounter.instance and hands them to callbacks, either once or
 * repeatedly on an RxJava interval on the io scheduler. Each listener's Disposable is kept so
 * stopListening can end that timer, and the newest listener is remembered so init can push a count
 * after refreshStepData finishes.
 */
package com.syvetor.step.step.inner

import com.syvetor.step.step.StepConfig
import com.syvetor.step.step.StepCounter
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit

class InnerStepCounter : StepCounter {
    /**
     * Keyed by the function object itself, so stopListening needs the same instance; starting
     * again with it replaces its map entry.
     */
    private val subscriptions: HashMap<(Int) -> Unit, Disposable> = hashMapOf()
    private var currentCallback: ((Int) -> Unit)? = null


    override fun requestCurrentStep(callback: (Int) -> Unit) {
        callback.invoke(InnerAutoLeanStepCounter.instance.getCurrentStep())
    }

    override fun startListening(callback: (Int) -> Unit): Boolean {
        currentCallback = callback
        // Fires at once, then every second when steps are enabled, else every 60 seconds.
        Observable.interval(0L, if (StepConfig.isStepEnabled()) 1L else 60L, TimeUnit.SECONDS, Schedulers.io()).subscribe(object : Observer<Long> {
            override fun onComplete() {}
            override fun onSubscribe(d: Disposable) {
                subscriptions[callback] = d
            }

            override fun onNext(value: Long) {
                requestCurrentStep { stepCount ->
                    if (stepCount > 0) {
                        callback(stepCount)
                    }
                }
            }

            override fun onError(throwable: Throwable) {}
        })
        return true
    }

    override fun updateStepData(sinceTime: Long, callback: (Int) -> Unit) {
        callback.invoke(InnerAutoLeanStepCounter.instance.getTotalStepSince(sinceTime))
    }

    override fun stopListening(callback: (Int) -> Unit) {
        subscriptions.remove(callback)?.dispose()
    }

    /**
     * Forwards a fresh reading to the last startListening callback, if any, once the refresh calls
     * back.
     */
    override fun init() {
        InnerAutoLeanStepCounter.instance.refreshStepData {
            requestCurrentStep {
                currentCallback?.invoke(it)
            }
        }
    }
}
