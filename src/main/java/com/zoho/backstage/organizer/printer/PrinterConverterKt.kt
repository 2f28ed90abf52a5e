/*
 * Bitmap helpers for badge layout: cutting a page into top and bottom halves, and rotating with
 * filtering.
 */
@file:JvmName("PrinterConverterKt")

package com.zoho.backstage.organizer.printer

import android.graphics.Bitmap
import android.graphics.Matrix

/**
 * An odd height loses its last row: a height of 601 gives two halves of 300 rows each.
 */
fun Bitmap.sliceVertically(): List<Bitmap> = listOf(
    Bitmap.createBitmap(this,0,0,width,height/2),
    Bitmap.createBitmap(this,0,height/2,width,height/2)
)

fun Bitmap.rotate(degrees: Float): Bitmap {
    val m = Matrix().apply { postRotate(degrees) }
    return Bitmap.createBitmap(this,0,0,width,height,m,true)
}
