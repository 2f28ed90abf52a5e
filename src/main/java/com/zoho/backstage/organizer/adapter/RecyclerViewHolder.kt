package com.zoho.backstage.organizer.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the row's binding so BaseRecyclerViewAdapter can bind a new view model into it.
 */
class RecyclerViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
