/*
 * Runs DiffUtil over the receiver callback and skips move detection unless detectMoves is true.
 */
@file:JvmName("BaseRecyclerViewAdapterKt")

package com.zoho.backstage.organizer.adapter

import androidx.recyclerview.widget.DiffUtil

fun <T, D : DiffUtilBase<out T>> D.calculateDiff(
    detectMoves: Boolean = false
): DiffUtil.DiffResult {
    return DiffUtil.calculateDiff(this, detectMoves)
}
