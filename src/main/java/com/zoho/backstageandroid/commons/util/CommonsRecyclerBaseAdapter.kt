/*
 * Base RecyclerView adapter using data binding. Subclasses supply a layout id and a view model per
 * position. The layout id also serves as the view type, so onCreateViewHolder inflates exactly
 * that layout, and onBindViewHolder sets the `viewModel` variable and applies it at once. Attach
 * and detach hooks give subclasses a lifecycle, and by default detaching clears the shared
 * disposables.
 */
package com.zoho.backstageandroid.commons.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.backstageandroid.commons.BR
import io.reactivex.disposables.CompositeDisposable

abstract class CommonsRecyclerBaseAdapter : RecyclerView.Adapter<CommonsRecyclerViewHolder>() {
    abstract fun getViewModel(position: Int): Any?

    abstract fun getLayoutIdForPosition(position: Int): Int

    /**
     * The container is created on first use. clear() keeps it usable, so subscriptions can be
     * added again after reattaching.
     */
    protected val compositeDisposable by lazy { CompositeDisposable() }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        onAttach()
        (recyclerView.layoutManager as? LinearLayoutManager)?.setRecycleChildrenOnDetach(true)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        onDetach()
    }

    protected open fun onAttach() {

    }

    protected open fun onDetach() {
        compositeDisposable.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonsRecyclerViewHolder {
        // viewType is the layout id returned by getItemViewType.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        return CommonsRecyclerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommonsRecyclerViewHolder, position: Int) {
        val viewModel = getViewModel(position)

        // A null view model skips binding, so the holder keeps whatever variables it had.
        if (viewModel != null) {
            // setVariable returns false when the layout has no variable named viewModel, and check
            // then throws IllegalStateException.
            check(holder.binding.setVariable(BR.viewModel, viewModel)) {
                "Binding ${holder.binding}" +
                        " viewModel variable name should be 'viewModel'"
            }

            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show its previous data.
            holder.binding.executePendingBindings()
        }
    }

    override fun getItemViewType(position: Int) = getLayoutIdForPosition(position)
}
