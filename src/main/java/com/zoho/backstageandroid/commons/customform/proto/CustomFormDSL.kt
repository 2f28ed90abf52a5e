/*
 * Kotlin builder helpers for the form protobuf messages. Each helper gets a builder from the
 * existing sub-message with newBuilder(), runs the caller's block on it, builds it and stores the
 * result in the parent. FormItem.field and CustomFormFormat.customForm return a newly built
 * top-level message. The FormField.Builder helpers return nothing and set their sub-message on the
 * receiving builder, so they are meant to be nested inside a field block.
 */
package com.zoho.backstageandroid.commons.customform.proto

import com.zoho.eventz.proto.form.CustomForm
import com.zoho.eventz.proto.form.CustomFormFormat
import com.zoho.eventz.proto.form.FormField
import com.zoho.eventz.proto.form.FormItem

/**
 * The receiver is only read, so callers must use the returned FormItem to see the block's changes.
 */
fun FormItem.field(block: FormField.Builder.() -> Unit): FormItem {
    val pb = newBuilder()
    val fieldPb = field.newBuilder()
    fieldPb.block()
    // Assignment comes after the block because build() captures the builder only as it is at that
    // moment.
    pb.field = fieldPb.build()

    return pb.build()
}

/**
 * Select and the helpers below all follow one shape: build the sub-message from the block, then
 * set it on this builder, which becomes the field's content.
 */
fun FormField.Builder.select(block: FormField.SelectField.Builder.() -> Unit) {
    val selectPb = select.newBuilder()
    selectPb.block()

    select = selectPb.build()
}

fun FormField.Builder.checkbox(block: FormField.CheckboxField.Builder.() -> Unit) {
    val checkboxPb = checkbox.newBuilder()
    checkboxPb.block()

    checkbox = checkboxPb.build()
}

fun FormField.Builder.date(block: FormField.DateField.Builder.() -> Unit) {
    val datePb = date.newBuilder()
    datePb.block()

    date = datePb.build()
}

fun FormField.Builder.number(block: FormField.NumberField.Builder.() -> Unit) {
    val numberPb = number.newBuilder()
    numberPb.block()

    number = numberPb.build()
}

fun FormField.Builder.textArea(block: FormField.TextAreaField.Builder.() -> Unit) {
    val textAreaPb = textArea.newBuilder()
    textAreaPb.block()

    textArea = textAreaPb.build()
}


fun FormField.Builder.text(block: FormField.TextField.Builder.() -> Unit) {
    val textPb = text.newBuilder()
    textPb.block()

    text = textPb.build()
}

fun FormField.Builder.rating(block: FormField.RatingField.Builder.() -> Unit) {
    val ratingPb = rating.newBuilder()
    ratingPb.block()

    rating = ratingPb.build()
}


/**
 * Same shape as FormItem.field, but for the custom form held inside a CustomFormFormat.
 */
fun CustomFormFormat.customForm(block: CustomForm.Builder.() -> Unit): CustomFormFormat {
    val pb = newBuilder()
    val customFormPb = customForm.newBuilder()
    customFormPb.block()
    pb.customForm = customFormPb.build()

    return pb.build()
}
