/*
 * Models each row of a custom form as one closed set of immutable variants. Input variants pair a
 * form field id and optional display text with the proto FormField sub-message they were built
 * from, while Title and SubTitle carry only a heading string. Because the class is sealed, a when
 * over CustomFormItem can be exhaustive without an else branch, so adding a variant makes such
 * whens fail to compile until they handle it.
 */
package com.zoho.backstageandroid.commons.customform.adapter

import com.zoho.eventz.proto.form.FormField

sealed class CustomFormItem {
    data class TextField(
        val formFieldId: String,
        val defaultValue: String?,
        val title: String?,
        val placeholder: String?,
        val helpText: String?,
        val errorMessage: String?,
        val protoTextField: FormField.TextField,
    ) : CustomFormItem()

    data class TextAreaField(
        val formFieldId: String,
        val defaultValue: String?,
        val title: String?,
        val placeholder: String?,
        val helpText: String?,
        val errorMessage: String?,
        val protoTextAreaField: FormField.TextAreaField,
    ) : CustomFormItem()

    data class Number(
        val formFieldId: String,
        val defaultValue: String?,
        val title: String?,
        val placeholder: String?,
        val helpText: String?,
        val errorMessage: String?,
        val numberField: FormField.NumberField,
    ) : CustomFormItem()

    /**
     * Holds a single Boolean default backed by a CheckboxField, unlike Checkbox below, which keeps
     * a list of chosen values from a SelectField.
     */
    data class DecisionBox(
        val formFieldId: String,
        val defaultValue: Boolean,
        val title: String?,
        val helpText: String?,
        val errorMessage: String?,
        val checkboxField: FormField.CheckboxField,
    ) : CustomFormItem()

    /**
     * Allows several selected values, so the defaults are a List that may be empty rather than a
     * nullable String.
     */
    data class Checkbox(
        val formFieldId: String,
        val defaultValues: List<String>,
        val title: String?,
        val helpText: String?,
        val errorMessage: String?,
        val selectField: FormField.SelectField,
    ) : CustomFormItem()

    /**
     * Radio and DropDown both take one nullable default from a SelectField, where null means
     * nothing is preselected.
     */
    data class Radio(
        val formFieldId: String,
        val defaultValue: String?,
        val title: String?,
        val helpText: String?,
        val errorMessage: String?,
        val selectField: FormField.SelectField,
    ) : CustomFormItem()

    /**
     * Keeps the default as a nullable Long rather than text.
     */
    data class Date(
        val formFieldId: String,
        val defaultValue: Long?,
        val title: String?,
        val placeholder: String?,
        val helpText: String?,
        val errorMessage: String?,
        val dateField: FormField.DateField,
    ) : CustomFormItem()

    data class MultiSelectionDropDown(
        val formFieldId: String,
        val defaultSelectedValues: List<String>,
        val title: String?,
        val helpText: String?,
        val placeholder: String?,
        val errorMessage: String?,
        val selectField: FormField.SelectField,
    ) : CustomFormItem()

    data class DropDown(
        val formFieldId: String,
        val defaultSelectedValue: String?,
        val title: String?,
        val helpText: String?,
        val placeholder: String?,
        val errorMessage: String?,
        val selectField: FormField.SelectField,
    ): CustomFormItem()

    /**
     * The rating may be null, in which case there is no rating value to show.
     */
    data class RatingBar(
        val formFieldId: String,
        val rating: Int?,
        val title: String?,
        val helpText: String?,
        val errorMessage: String?,
        val ratingField: FormField.RatingField,
    ) : CustomFormItem()

    /**
     * Has no formFieldId, so it stands for display text only and not for an answer.
     */
    data class Title(val text: String) : CustomFormItem()

    data class SubTitle(val text: String) : CustomFormItem()
}
