/*
 * Base for data-bound RecyclerView adapters, where each subclass supplies a layout id and a view
 * model for each position. The layout id doubles as the view type, so onCreateViewHolder inflates
 * the binding straight from viewType, and onBindViewHolder puts the view model into that binding.
 * Attaching to and detaching from the RecyclerView run the onAttach and onDetach hooks. Detaching
 * clears compositeDisposable, so subscriptions added by subclasses end with the list.
 */
package com.zoho.backstage.organizer.adapter

import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zoho.backstage.organizer.BR
import com.zoho.backstage.organizer.util.getInflater
import com.zoho.backstage.organizer.viewModel.BaseViewModel
import com.zoho.backstage.util.databinding.bindViewModel

import io.reactivex.disposables.CompositeDisposable

abstract class BaseRecyclerViewAdapter : RecyclerView.Adapter<RecyclerViewHolder>() {

    @LayoutRes
    abstract fun getLayoutIdForPosition(position: Int): Int
    abstract fun getViewModel(position: Int): Any?
    protected open fun onAttach() {}
    protected open fun onDetach() {
        compositeDisposable.clear()
    }

    /**
     * clear disposes the current subscriptions but leaves the container usable, so the adapter can
     * be attached again later.
     */
    protected val compositeDisposable by lazy { CompositeDisposable() }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        onAttach()
        (recyclerView.layoutManager as? LinearLayoutManager)?.apply {
            // Sends rows back to the recycled pool when the RecyclerView leaves the window.
            recycleChildrenOnDetach = true
        }

    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        onDetach()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(getInflater(parent), viewType, parent, false)
        return RecyclerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        // A null view model leaves the row unbound and skips executePendingBindings.
        getViewModel(position)?.let { viewModel ->
            when (viewModel) {
                is BaseViewModel -> {
                    if (!holder.binding.bindViewModel(viewModel)) {
                        throw IllegalStateException("Binding ${holder.binding} viewModel variable name should be 'viewModel'")
                    }
                }
                else -> {
                    if (!holder.binding.setVariable(BR.viewModel, viewModel)) {
                        throw IllegalStateException("Binding ${holder.binding} viewModel variable name should be 'viewModel'")
                    }
                }
            }
            // Applies the binding now, so the row shows its data before it is measured and drawn.
            holder.binding.executePendingBindings()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getLayoutIdForPosition(position)
    }

}
