package com.zoho.backstageandroid.commons.util

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the row's binding so the adapter can set its view model again on each bind.
 */
class CommonsRecyclerViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
