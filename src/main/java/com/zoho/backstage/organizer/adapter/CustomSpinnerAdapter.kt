/*
 * Supplies a Spinner's rows from a list of strings, using one data-bound layout for both the
 * closed view and the dropdown. The ArrayAdapter base is given no items, so getCount reports
 * data.size instead. Each call inflates a new binding and does not reuse convertView.
 */
package com.zoho.backstage.organizer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.zoho.backstage.organizer.databinding.CustomSpinnerSelectedItemBinding
import com.zoho.backstage.organizer.util.ViewUtil

class CustomSpinnerAdapter(
    context: Context,
    private val data: List<String>
) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item) {
    val inflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount() = data.size

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = CustomSpinnerSelectedItemBinding.inflate(inflater, parent, false)
        // INVISIBLE rather than GONE keeps the arrow's space in the row layout.
        binding.downArrow.visibility = View.INVISIBLE
        binding.text.text = data[position]
        return binding.root
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = CustomSpinnerSelectedItemBinding.inflate(inflater, parent, false)
        binding.text.text = data[position]
        ViewUtil.makeVisible(binding.downArrow)
        return binding.root
    }
}
