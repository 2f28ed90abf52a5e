/*
 * Models the answer held by a custom form field, one subclass per field kind. Being sealed, a when
 * over it can cover every kind without an else branch.
 */
package com.zoho.backstageandroid.commons.customform

sealed class CustomFormValue {
    data class Text(val value: String) : CustomFormValue()
    data class TextArea(val value: String) : CustomFormValue()
    data class Number(val value: String) : CustomFormValue()
    data class Date(val value: Long) : CustomFormValue()
    data class RatingBar(val value: Int) : CustomFormValue()
    data class DecisionBox(val value: Boolean) : CustomFormValue()
    data class DropDown(val value: String) : CustomFormValue()
    data class Radio(val value: String) : CustomFormValue()
    /**
     * Holds a list because several options may be chosen.
     */
    data class CheckBox(val values: List<String>) : CustomFormValue()
    data class MultiSelectionDropDown(val values: List<String>) : CustomFormValue()
}
