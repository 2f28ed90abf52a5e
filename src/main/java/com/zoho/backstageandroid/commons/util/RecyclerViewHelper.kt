/*
 * Wraps DiffUtil so a DiffUtilBase callback computes its own diff result.
 */
package com.zoho.backstageandroid.commons.util

import androidx.recyclerview.widget.DiffUtil

fun <T, D : DiffUtilBase<out T>> D.calculateDiff(detectMoves: Boolean = false): DiffUtil.DiffResult {
    return DiffUtil.calculateDiff(this, detectMoves)
}
