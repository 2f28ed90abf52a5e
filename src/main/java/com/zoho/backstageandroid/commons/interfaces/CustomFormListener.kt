/*
 * Callback through which entered custom form values, keyed by string, are passed on, optionally
 * with the form definition.
 */
package com.zoho.backstageandroid.commons.interfaces

import com.zoho.backstageandroid.commons.customform.CustomFormValue
import com.zoho.eventz.proto.form.CustomFormFormat

interface CustomFormListener {
    fun updateCustomFormData(
        customFormValueMap: Map<String, CustomFormValue>,
        customFormFormat: CustomFormFormat? = null
    )
}
