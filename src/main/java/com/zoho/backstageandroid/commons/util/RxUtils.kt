/*
 * RxJava helpers for combining, pairing and threading streams, and for subscribing with an error
 * handler. dropBreadcrumb wraps any upstream error in a CompositeException with a
 * BreadCrumbException. safeSubscribe applies it, then uses the two filter functions to split the
 * composite back into the real error and the breadcrumb before printing both.
 */
package com.zoho.backstageandroid.commons.util

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * Emits nothing until both subjects hold a value, then one combined value whenever either changes.
 */
fun <T1, T2, R : Any> BehaviorSubject<T1>.combineLatest(
    other: BehaviorSubject<T2>,
    combineFunc: (T1, T2) -> R
): Observable<R> =
    Observable.combineLatest(this, other, BiFunction<T1, T2, R> { t1, t2 ->
        combineFunc(t1, t2)
    })

fun <T, R> Observable<List<T>>.scanMap(
    startValue: List<T> = listOf(),
    func2: (previous: List<T>, current: List<T>) -> R
): Observable<R> {
    // Pairs each list with the one before it: with start s and emissions a, b the buffers are
    // [s,a] and [a,b]; the size filter drops the lone [b] buffered on completion.
    return startWith(startValue)
        .buffer(2, 1)
        .filter { it.size >= 2 }
        .map { func2(it[0], it[1]) }
}

/**
 * Upstream work runs on the io scheduler and results are delivered on the Android main thread.
 */
fun <T> Observable<T>.observeOnUI(): Observable<T> {
    return this
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

fun <T> Single<T>.observeOnUI(): Single<T> {
    return this
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

@CheckReturnValue
inline fun <T> Observable<T>.safeSubscribe(crossinline subscription: (value: T) -> Unit): Disposable {
    return dropBreadcrumb()
        .subscribe({ subscription(it) }, { error ->
            val exception = error.filterBreadCrumbException()
            // A composite holding only BreadCrumbException instances yields null here, so nothing
            // is printed.
            exception?.let {
                val breadCrumb = error.getBreadCrumbedException()
                exception.printDebugStackTrace()
                (breadCrumb ?: exception).printDebugStackTrace()
            }
        })
}

@CheckReturnValue
fun <T> Single<T>.safeSubscribe(subscription: (value: T) -> Unit): Disposable {
    return dropBreadcrumb()
        .subscribe({ subscription(it) }, { error ->
            val exception = error.filterBreadCrumbException()
            exception?.let {
                val breadCrumb = error.getBreadCrumbedException()
                exception.printDebugStackTrace()
                (breadCrumb ?: exception).printDebugStackTrace()
            }
        })
}

fun <T> Observable<T>.dropBreadcrumb(): Observable<T> {
    val breadCrumb = BreadCrumbException()
    // The breadcrumb is built when dropBreadcrumb is called, not when the error arrives;
    // rethrowing keeps the stream ending in error.
    return onErrorResumeNext(Function {
        throw CompositeException(it, breadCrumb)
    })
}

fun <T> Single<T>.dropBreadcrumb(): Single<T> {
    val breadCrumb = BreadCrumbException()
    return onErrorResumeNext {
        throw CompositeException(it, breadCrumb)
    }
}

fun Throwable.filterBreadCrumbException(): Throwable? {
    return if (this is CompositeException) {
        exceptions.firstOrNull { it !is BreadCrumbException }
    } else {
        this
    }
}

/**
 * A non-composite error is returned as itself, the same object filterBreadCrumbException returns.
 */
fun Throwable.getBreadCrumbedException(): Throwable? {
    return if (this is CompositeException) {
        exceptions.firstOrNull { it is BreadCrumbException }
    } else {
        this
    }
}

fun Disposable.checkAndDispose() {
    if (!this.isDisposed) {
        this.dispose()
    }
}
