/*
 * Backs an AdapterView with the ArrayList the caller passes in, inflating one layout per cell and
 * leaving cell content to the bindItem lambda. getView reuses recycled cells through a holder kept
 * in the view's tag, so inflation only happens for new cells. Each mutation method edits that same
 * list object and then calls notifyDataSetChanged, so the whole view redraws.
 */
package com.zoho.backstage.organizer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.annotation.LayoutRes

class GridViewAdapter<T>(@LayoutRes private val layoutId: Int, val listItems: ArrayList<T>,
                         private val bindItem: (T, View) -> Unit) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val viewHolder: ViewHolder

        if (convertView == null) {
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(layoutId, parent, false)

            viewHolder = ViewHolder().apply {
                this.view = itemView
            }
            // The tag lets the else branch recover this holder when the view comes back as
            // convertView.
            itemView.tag = viewHolder
        } else {
            viewHolder = convertView.tag as ViewHolder
        }

        bindItem.invoke(listItems[position], viewHolder.view!!)

        return viewHolder.view!!
    }

    override fun getItem(position: Int): Any? {
        return listItems[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return listItems.size
    }

    fun addItems(items: List<T>){
        listItems.addAll(items)
        notifyDataSetChanged()
    }

    fun addItem(item: T){
        // New items go to index 0, whereas addItems appends at the end.
        listItems.add(0, item)
        notifyDataSetChanged()
    }

    fun removeItem(item: T){
        listItems.remove(item)
        notifyDataSetChanged()
    }

    fun clearAllItems(){
        listItems.clear()
        notifyDataSetChanged()
    }

    fun updateItem(itemPosition: Int, updatedItem: T){
        listItems[itemPosition] = updatedItem
        notifyDataSetChanged()
    }
}
