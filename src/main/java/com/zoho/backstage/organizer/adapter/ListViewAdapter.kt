/*
 * Shows a searchable list in a RecyclerView, inflating one layout per row and handing row binding
 * and clicks to lambdas from the caller. Items live in listItems, but rows are drawn from
 * filteredListItems. While no search is active, filteredListItems is the same list object as
 * listItems; otherwise it holds a separate filtered result. Every mutation calls checkAndFilter,
 * which either re-aliases the full list or reruns the Filter. When the Filter reruns,
 * publishResults swaps in the result, notifies again and then calls onFilterApplied.
 */
package com.zoho.backstage.organizer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class ListViewAdapter<T>(@LayoutRes private val layoutId: Int,
                         var listItems: ArrayList<T>,
                         private val bindItem: (T, Int, View) -> Unit,
                         private val clickListener: (T, View) -> Unit,
                         private val filterItems: ( List<T>, String) -> List<T>,
                         private val hasStableIds: Boolean = false
                         , private val onFilterApplied: () -> Unit = {}) : RecyclerView.Adapter<ListViewAdapter.ViewHolder<T>>(), Filterable {

    // getItemCount and binding always read this list, so adapter positions index into it and not
    // into listItems.
    var filteredListItems: List<T> = listOf()
    // Holds the last query seen by performFiltering. An empty string means no search, and that
    // decides whether changes are sent as fine-grained updates.
    private var searchString = ""

    init {
        // Called in init because RecyclerView rejects changes to the stable-id mode once observers
        // are registered.
        setHasStableIds(hasStableIds)
        filteredListItems = listItems
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T> {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(layoutId, parent, false)

        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) {
        bindItem.invoke(filteredListItems[position], position, holder.itemView)
        holder.itemView.setOnClickListener {
            // The holder's current position is read at click time. The checks avoid an
            // out-of-range read if the row is gone or the list shrank before the click.
            val clickedPosition = holder.adapterPosition
            if(clickedPosition != RecyclerView.NO_POSITION && clickedPosition<filteredListItems.size){
                clickListener.invoke(filteredListItems[clickedPosition], holder.itemView)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return if(hasStableIds) {
            position.toLong()
        } else {
            super.getItemId(position)
        }
    }

    // Returns an index in the full list, which may not match an on-screen position while a search
    // is active.
    fun getItemIdx(item: T) = listItems.indexOf(item)

    override fun getItemCount(): Int {
        return filteredListItems.size
    }

    // An idx of -1 appends. Any other value inserts at that index and shifts later items, so it
    // must lie within 0..size.
    fun addItem(item: T, idx: Int = -1){
        if(idx != -1){
            listItems.add(idx, item)
        }
        else {
            listItems.add(item)
        }
        checkAndFilter()

        notifyDataSetChanged()
    }

    fun addItems(items: List<T>) {
        listItems.addAll(items)
        checkAndFilter()

        notifyDataSetChanged()
    }

    fun removeItem(item: T){
        listItems.remove(item)

        checkAndFilter()

        notifyDataSetChanged()
    }

    fun clearAllItems() {
        listItems.clear()
        checkAndFilter()
        notifyDataSetChanged()
    }

    fun updateItems(newItems: List<T>) {
        // The diff must be computed before listItems is cleared, because the callback compares
        // against that same list object.
        val diffCallback = GenericDiffCallback(listItems, newItems)
        val refresh = DiffUtil.calculateDiff(diffCallback)
        listItems.clear()
        listItems.addAll(newItems)

        checkAndFilter()

        // While a search is active, the diff's positions refer to the full list and not to the
        // filtered rows, so the notify from publishResults is used instead.
        if (searchString.isEmpty()) {
            refresh.dispatchUpdatesTo(this)
        }
    }

    private fun checkAndFilter() {
        if (searchString.isNotEmpty()) {
            // With an active search, the filter is re-run, and filteredListItems is set when the
            // results are published rather than here.
            filter.filter(searchString)
        } else {
            filteredListItems = listItems
        }
    }

    fun updateItem(itemPosition: Int, updatedItem: T){
        listItems[itemPosition] = updatedItem

        checkAndFilter()

        notifyDataSetChanged()
    }

    fun insertItems(items: List<T>){
        // Example: 5 existing items plus 3 new ones reports positions 5 to 7 as inserted.
        val previousSize = listItems.size
        listItems.addAll(items)
        checkAndFilter()
        if (searchString.isEmpty()) {
            notifyItemRangeInserted(previousSize, items.size)
        }
    }

    override fun getFilter(): Filter {
        return object : Filter(){
            /**
             * Filter runs this off the main thread. It also records the query, so later mutations
             * apply it again.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                searchString = charSequence.toString()
                val results = if(searchString.isNotEmpty()){
                    filterItems(listItems, searchString)
                } else {
                    listItems
                }

                val filterResults = FilterResults()
                filterResults.values = results
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Runs on the main thread. Replacing the list before notifying keeps getItemCount
                // in step with the new rows.
                filteredListItems = filterResults.values as List<T>
                notifyDataSetChanged()
                onFilterApplied()
            }
        }
    }

    class ViewHolder<out T>(itemView: View): RecyclerView.ViewHolder(itemView)
}
