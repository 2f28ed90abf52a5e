/*
 * Base for view models that hold RxJava subscriptions, disposing them all when the holder is
 * detached.
 */
package com.zoho.backstage.organizer.viewModel

import android.content.Context

import androidx.databinding.BaseObservable

import com.zoho.backstage.organizer.interfaces.ViewHolderContract

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseViewModel(protected val context: Context) : BaseObservable(), ViewHolderContract {

    protected val compositeDisposable = CompositeDisposable()

    override fun onAttach() {
    }

    override fun onDetach() {
        compositeDisposable.clear()
    }

    /**
     * Subscriptions registered here are disposed by onDetach; clear leaves the container usable
     * for later attaches.
     */
    protected fun Disposable.autoClear() {
        compositeDisposable.add(this)
    }
}
