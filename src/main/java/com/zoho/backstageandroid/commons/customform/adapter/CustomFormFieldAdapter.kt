/*
 * Turns a custom form proto into a list of typed rows for a RecyclerView, and writes the user's
 * answers back into a copy of that proto. A new form or a new error map goes into one of two
 * BehaviorSubjects. onAttach combines the two, runs buildDataSet, diffs the result against the
 * previous list and swaps it into data. getViewModel wraps each row in a field view model whose
 * change callback stores the answer in customFormValueMap and reports it, with the merged form
 * from getUpdatedCustomForm, to customFormListener. Ticket class and access changes push a merged
 * form back through updateCustomForm, so visibility is recomputed without losing entered values.
 */
package com.zoho.backstageandroid.commons.customform.adapter

import android.content.Context

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil

import com.zoho.backstageandroid.commons.R
import com.zoho.backstageandroid.commons.builder.getLocaleValue
import com.zoho.backstageandroid.commons.customform.CustomFormValue
import com.zoho.backstageandroid.commons.customform.dropdown.CustomFormDropDownViewModel
import com.zoho.backstageandroid.commons.customform.dropdown.multiSelection.MultiSelectionDropDownViewModel
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormCheckboxViewModel
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormDateViewModel
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormDecisionBoxViewModel
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormNumberViewModel
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormRadioViewModel
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormRatingViewModel
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormTextAreaFieldViewModel
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormTextFieldViewModel
import com.zoho.backstageandroid.commons.interfaces.CustomFormListener
import com.zoho.backstageandroid.commons.util.CommonsRecyclerBaseAdapter
import com.zoho.backstageandroid.commons.util.dropBreadcrumb
import com.zoho.backstageandroid.commons.util.observeOnUI
import com.zoho.backstageandroid.commons.util.plusAssign
import com.zoho.backstageandroid.commons.util.safeSubscribe
import com.zoho.eventz.proto.community.LocalizedString
import com.zoho.eventz.proto.form.Criteria
import com.zoho.eventz.proto.form.Criterion
import com.zoho.eventz.proto.form.CustomFormFormat
import com.zoho.eventz.proto.form.FormField
import com.zoho.eventz.proto.form.FormItem
import com.zoho.eventz.proto.form.Operation

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

/**
 * Holds the current row list in data, which changes only inside the onAttach subscription. Until a
 * form has been pushed and onAttach has run, getItemCount is zero.
 */
class CustomFormFieldAdapter(private val context: Context) : CommonsRecyclerBaseAdapter() {

    /**
     * Has no initial value. Until updateCustomForm is first called, combineLatest in onAttach
     * emits nothing and getUpdatedCustomForm returns null.
     */
    private val customFormSubject: BehaviorSubject<CustomFormFormat> = BehaviorSubject.create()
    /**
     * Starts with an empty map so the first form can be rendered before any errors exist. Keys are
     * field ids and values are the messages placed on those rows.
     */
    private val fieldErrorsSubject: BehaviorSubject<Map<String, String?>> = BehaviorSubject.createDefault(emptyMap())
    /**
     * Set by updateDoneClickCallback. While it is null, a done action from a text or number row
     * does nothing.
     */
    private var onCustomFormSubmitCallback: ((CustomFormFormat?) -> Unit)? = null
    /**
     * Handed to the text and number view models. It reads onCustomFormSubmitCallback when it runs,
     * so a callback set after the rows were created still takes effect. It passes the form merged
     * with the current answers.
     */
    private val onDoneClickCallback: (() -> Unit) = {
        onCustomFormSubmitCallback?.invoke(getUpdatedCustomForm())
    }

    /**
     * Replaced as a whole by the onAttach subscription and never edited in place.
     * getLayoutIdForPosition, getViewModel and getItemCount all index into it.
     */
    private var data: List<CustomFormItem> = emptyList()
    /**
     * Answers keyed by field id. buildDataSet reads it for each row's initial value,
     * getUpdatedCustomForm reads it for the merge, and every row callback in getViewModel writes
     * to it.
     */
    private var customFormValueMap: MutableMap<String, CustomFormValue> = mutableMapOf()
    /**
     * A blank value means no ticket class filter, so shouldShowField leaves ticket class criteria
     * unapplied.
     */
    private var selectedTicketClassId = ""
    /**
     * Decides whether fields flagged as ePHI are shown. It defaults to showing them.
     */
    private var userHasAccess = true
    var customFormListener: CustomFormListener? = null

    /**
     * Each call emits a new form, which triggers a rebuild and diff once onAttach has subscribed.
     * The subject also keeps the form as the base for later merges.
     */
    fun updateCustomForm(customForm: CustomFormFormat) {
        customFormSubject.onNext(customForm)
    }

    /**
     * Stores the submit callback and then rebinds every row.
     */
    fun updateDoneClickCallback(onDoneClickCallback: ((CustomFormFormat?) -> Unit)) {
        this.onCustomFormSubmitCallback = onDoneClickCallback
        this.notifyDataSetChanged()
    }

    /**
     * The emitted map replaces the previous one wholesale, so a row whose field id is missing from
     * the new map loses its error. The rows are rebuilt with the last form.
     */
    fun showFieldErrors(fieldErrorMap: Map<String, String?>) {
        fieldErrorsSubject.onNext(fieldErrorMap)
    }

    /**
     * Rows only change inside this subscription, so nothing is shown until this has run. The
     * subscription is added to the compositeDisposable provided by the base adapter.
     */
    override fun onAttach() {
        super.onAttach()
        // Each new item list is paired with the previous one to dispatch a diff to the adapter
        compositeDisposable += Observable.combineLatest(customFormSubject, fieldErrorsSubject,
            BiFunction<CustomFormFormat, Map<String, String?>, List<CustomFormItem>> {
                // combineLatest fires only after both subjects have a value, then again whenever
                // either emits. A new form reuses the last error map, and new errors reuse the
                // last form.
                customFormFormat, fieldErrorMap -> buildDataSet(customFormFormat, fieldErrorMap)
            }).startWith(emptyList<CustomFormItem>())
            .buffer(2, 1)
            .filter { it.size >= 2 }
            .map { lists ->
                val oldList = lists[0]
                // startWith followed by buffer(2, 1) yields overlapping pairs. For forms A then B,
                // the buffers are [empty, A] and [A, B], so the first diff inserts every row of A
                // and the second diffs A against B. The size filter drops the one-element buffer
                // emitted when the stream ends.
                val newList = lists[1]
                // detectMoves is false, so a reordered row is reported as a removal plus an
                // insertion rather than as a move. The callback object passed here decides which
                // old and new rows count as the same.
                val diff = DiffUtil.calculateDiff(CustomFormItemDiffUtil(oldList, newList), false)
                newList to diff
            }
            .observeOnUI()
            .dropBreadcrumb()
            .safeSubscribe { (newData, diff) ->
                data = newData
                // data is swapped before dispatching so that getItemCount and getViewModel already
                // read the new list when the insert, remove and change notifications arrive.
                diff.dispatchUpdatesTo(this)
            }
    }

    /**
     * Stores the given map itself, not a copy, so later row edits also change the caller's map.
     * Rows already in data keep the initial values they were built with until the next form or
     * error emission rebuilds them.
     */
    fun updateCustomFormValueMap(customFormValueMap: MutableMap<String, CustomFormValue>) {
        this.customFormValueMap = customFormValueMap
        this.notifyDataSetChanged()
    }

    /**
     * Same effect as assigning customFormListener directly.
     */
    fun setCustomFormUpdateListener(customFormListener: CustomFormListener) {
        this.customFormListener = customFormListener
    }

    /**
     * Feeding the merged form back through updateCustomForm makes buildDataSet rerun the
     * visibility checks with the new id while keeping answers already entered. Before any form is
     * set, getUpdatedCustomForm is null and nothing is emitted.
     */
    fun setSelectedTicketClassId(selectedTicketClassId: String) {
        this.selectedTicketClassId = selectedTicketClassId
        getUpdatedCustomForm()?.also(::updateCustomForm)
    }

    /**
     * Uses the same rebuild path as setSelectedTicketClassId, here so that fields marked ePHI are
     * re-evaluated against the new access flag.
     */
    fun setUserHasAccess(userHasAccess: Boolean) {
        this.userHasAccess = userHasAccess
        getUpdatedCustomForm()?.also(::updateCustomForm)
    }

    /**
     * Starts visible. Each TICKET_CLASS criterion with CONTAINS overwrites the result while a
     * ticket class is selected, so with several such criteria the last one decides. Example:
     * values ["a", "b"] with "b" selected shows the field, "c" hides it, and a blank selection
     * leaves it shown. Other criterion types and operations have no effect here.
     */
    private fun shouldShowField(visibilityCriteria: Criteria?, isEphi: Boolean? = null) : Boolean {
        val criteria = visibilityCriteria?.criteria
        var showField = true
        if(visibilityCriteria != null && criteria != null){
            criteria.forEach { criterion ->
                if(criterion.criteriaType == Criterion.CriteriaType.TICKET_CLASS) {
                    if (criterion.operation == Operation.CONTAINS && selectedTicketClassId.isNotBlank()) {
                        showField = criterion.operationValues.any { it == selectedTicketClassId }
                    }
                }
            }
        }
        // ePHI can only narrow visibility. A field already hidden stays hidden, and a visible one
        // follows userHasAccess. A null or false isEphi skips this step.
        if (isEphi == true && showField) {
            showField = userHasAccess
        }
       return showField
    }

    /**
     * Rows come out in form order: an optional title, an optional subtitle, then one row per
     * enabled, visible field. Items whose field is null are dropped by the mapNotNull below.
     */
    private fun buildDataSet(customFormFormat: CustomFormFormat, fieldErrors: Map<String, String?>): List<CustomFormItem> {
        val customFormItems = mutableListOf<CustomFormItem>()
        customFormFormat.customForm.let { customForm ->
            val title = customForm.title?.parseValue()
            // parseValue returns null for a missing or blank localized value, so no empty title or
            // subtitle row is ever added.
            if (title != null) {
                customFormItems.add(CustomFormItem.Title(title))
            }

            val subTitle = customForm.subTitle?.parseValue()
            if (subTitle != null) {
                customFormItems.add(CustomFormItem.SubTitle(subTitle))
            }

            val formFields = customForm.items.mapNotNull(FormItem::field)
            // A null enabled flag counts as enabled, so only an explicit false leaves the field
            // out.
            formFields.forEach { field ->
                if (field.enabled == null || field.enabled == true) {
                    val formFieldTitle = field.title?.parseValue()
                    val placeHolder = field.placeholder?.parseValue()
                    // Help text is parsed as HTML and flattened to plain text. The takeIf drops
                    // the case where the flattened result is the literal text null.
                    val helpText = field.helpText?.parseValue()?.run {
                        HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
                    }?.toString()?.takeIf {
                        it != "null"
                    }
                    // The stored answer becomes the row's initial value only if its subtype
                    // matches the field kind. Otherwise the row falls back to null, false, 0, an
                    // empty string or an empty list, depending on the row type.
                    val customFormValue = customFormValueMap[field.id]
                    // The first non-null kind in this order wins: text, textArea, date, number,
                    // checkbox, rating, select. A field with none of them produces no row.
                    when {
                        field.text != null -> {
                            if(shouldShowField(field.visibilityCriteria, field.isePHI)) customFormItems.add(
                                CustomFormItem.TextField(formFieldId = field.id,
                                    defaultValue = (customFormValue as? CustomFormValue.Text)?.value,
                                    title = formFieldTitle,
                                    placeholder = placeHolder,
                                    helpText = helpText,
                                    errorMessage = fieldErrors[field.id],
                                    protoTextField = field.text)
                            )
                        }
                        field.textArea != null -> {
                            if(shouldShowField(field.visibilityCriteria, field.isePHI)) customFormItems.add(
                                CustomFormItem.TextAreaField(formFieldId = field.id,
                                    defaultValue = (customFormValue as? CustomFormValue.TextArea)?.value,
                                    title = formFieldTitle,
                                    placeholder = placeHolder,
                                    helpText = helpText,
                                    errorMessage = fieldErrors[field.id],
                                    protoTextAreaField = field.textArea)
                                )
                        }
                        field.date != null -> {
                            if(shouldShowField(field.visibilityCriteria, field.isePHI)) customFormItems.add(CustomFormItem.Date(
                                formFieldId = field.id,
                                defaultValue = (customFormValue as? CustomFormValue.Date)?.value,
                                title = formFieldTitle,
                                placeholder = placeHolder,
                                helpText = helpText,
                                errorMessage = fieldErrors[field.id],
                                dateField = field.date))
                        }
                        field.number != null -> {
                            if(shouldShowField(field.visibilityCriteria, field.isePHI)) customFormItems.add(
                                CustomFormItem.Number(formFieldId = field.id,
                                    defaultValue = (customFormValue as? CustomFormValue.Number)?.value,
                                    title = formFieldTitle,
                                    placeholder = placeHolder,
                                    helpText = helpText,
                                    errorMessage = fieldErrors[field.id],
                                    numberField = field.number)
                            )
                        }
                        // The proto checkbox kind becomes a single yes/no DecisionBox row
                        // defaulting to false. The select CHECKBOX type below is different: it is
                        // a multi-choice list.
                        field.checkbox != null -> {
                            if(shouldShowField(field.visibilityCriteria, field.isePHI)) customFormItems.add(
                                CustomFormItem.DecisionBox(formFieldId = field.id,
                                    defaultValue = (customFormValue as? CustomFormValue.DecisionBox)?.value ?: false,
                                    title = formFieldTitle,
                                    helpText = helpText,
                                    errorMessage = fieldErrors[field.id],
                                    checkboxField = field.checkbox)
                            )
                        }
                        // With no stored rating, the row starts at 0.
                        field.rating != null -> {
                            if(shouldShowField(field.visibilityCriteria, field.isePHI)) customFormItems.add(
                                CustomFormItem.RatingBar(formFieldId = field.id,
                                    rating = (customFormValue as? CustomFormValue.RatingBar)?.value ?: 0,
                                    title = formFieldTitle,
                                    helpText = helpText,
                                    errorMessage = fieldErrors[field.id],
                                    ratingField = field.rating)
                            )
                        }
                        // This one visibility check covers every select type below.
                        field.select != null -> {
                            if(shouldShowField(field.visibilityCriteria, field.isePHI)) {
                                val selectField = field.select
                                // A missing fieldType falls back to the proto default, and a
                                // missing multiple flag falls back to its default.
                                val selectFieldType = selectField.fieldType ?: FormField.SelectField.DEFAULT_FIELDTYPE
                                when(selectFieldType) {
                                    FormField.SelectField.SelectFieldType.DROP_DOWN -> {
                                        // Only DROP_DOWN looks at multiple. True gives a
                                        // multi-selection row holding a list of values. Anything
                                        // else gives a single-selection row, where an empty string
                                        // means nothing is chosen.
                                        val isMultiple = selectField.multiple ?: FormField.SelectField.DEFAULT_MULTIPLE
                                        if (isMultiple == true) {
                                            customFormItems.add(
                                                CustomFormItem.MultiSelectionDropDown(formFieldId = field.id,
                                                    defaultSelectedValues = (customFormValue as? CustomFormValue.MultiSelectionDropDown)?.values ?: emptyList(),
                                                    title = formFieldTitle,
                                                    helpText = helpText,
                                                    placeholder = placeHolder,
                                                    errorMessage = fieldErrors[field.id],
                                                    selectField = field.select)
                                            )
                                        } else {
                                            customFormItems.add(
                                                CustomFormItem.DropDown(formFieldId = field.id,
                                                    defaultSelectedValue = (customFormValue as? CustomFormValue.DropDown)?.value ?: "",
                                                    title = formFieldTitle,
                                                    helpText = helpText,
                                                    placeholder = placeHolder,
                                                    errorMessage = fieldErrors[field.id],
                                                    selectField = field.select)
                                            )
                                        }
                                    }
                                    // A radio row starts with null when no matching answer is
                                    // stored.
                                    FormField.SelectField.SelectFieldType.RADIO -> {
                                        customFormItems.add(CustomFormItem.Radio(formFieldId = field.id,
                                            defaultValue = (customFormValue as? CustomFormValue.Radio)?.value,
                                            title = formFieldTitle,
                                            helpText = helpText,
                                            errorMessage = fieldErrors[field.id],
                                            selectField = field.select)
                                        )
                                    }
                                    // A select CHECKBOX row starts with the stored list, or an
                                    // empty list.
                                    FormField.SelectField.SelectFieldType.CHECKBOX -> {
                                        customFormItems.add(CustomFormItem.Checkbox(formFieldId = field.id,
                                            defaultValues = (customFormValue as? CustomFormValue.CheckBox)?.values ?: emptyList(),
                                            title = formFieldTitle,
                                            helpText = helpText,
                                            errorMessage = fieldErrors[field.id],
                                            selectField = field.select)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return customFormItems
    }

    /**
     * The when has no else branch, so each CustomFormItem subtype needs a layout here for the code
     * to compile.
     */
    override fun getLayoutIdForPosition(position: Int): Int {
        return when (data[position]) {
            is CustomFormItem.Title -> {
                R.layout.custom_form_title
            }
            is CustomFormItem.SubTitle -> {
                R.layout.custom_form_sub_title
            }
            is CustomFormItem.TextField -> {
                R.layout.form_field_text
            }
            is CustomFormItem.TextAreaField -> {
                R.layout.form_field_text_area
            }
            is CustomFormItem.Number -> {
                R.layout.form_field_number
            }
            is CustomFormItem.Date -> {
                R.layout.custom_form_date
            }
            is CustomFormItem.DropDown -> {
                R.layout.form_field_drop_down
            }
            is CustomFormItem.MultiSelectionDropDown -> {
                R.layout.form_field_multi_selection_drop_down
            }
            is CustomFormItem.Checkbox -> {
                R.layout.form_field_checkbox
            }
            is CustomFormItem.Radio -> {
                R.layout.form_field_radio
            }
            is CustomFormItem.DecisionBox -> {
                R.layout.custom_form_decision_box
            }
            is CustomFormItem.RatingBar -> {
                R.layout.form_field_rating_bar
            }
        }
    }

    /**
     * Creates a new view model on every call, bound to the row item. Each edit callback writes the
     * answer into customFormValueMap before notifying customFormListener, so the merged form the
     * listener receives already contains that answer.
     */
    override fun getViewModel(position: Int): Any {
        val item = data[position]
        return when (item) {
            is CustomFormItem.Title -> item
            is CustomFormItem.SubTitle -> item
            is CustomFormItem.TextField -> CustomFormTextFieldViewModel(item, onDoneClickCallback){
                customFormValueMap[item.formFieldId] = CustomFormValue.Text(it ?: "")
                customFormListener?.updateCustomFormData(customFormValueMap, getUpdatedCustomForm())
                customFormValueMap
            }
            is CustomFormItem.TextAreaField -> CustomFormTextAreaFieldViewModel(item){
                customFormValueMap[item.formFieldId] = CustomFormValue.TextArea(it ?: "")
                customFormListener?.updateCustomFormData(customFormValueMap, getUpdatedCustomForm())
                customFormValueMap
            }
            is CustomFormItem.Number -> CustomFormNumberViewModel(item, onDoneClickCallback){
                customFormValueMap[item.formFieldId] = CustomFormValue.Number(it ?: "")
                customFormListener?.updateCustomFormData(customFormValueMap, getUpdatedCustomForm())
                customFormValueMap
            }
            is CustomFormItem.Date -> CustomFormDateViewModel(item){
                customFormValueMap[item.formFieldId] = CustomFormValue.Date(it)
                customFormListener?.updateCustomFormData(customFormValueMap, getUpdatedCustomForm())
                customFormValueMap[item.formFieldId] = CustomFormValue.Date(it)
            }
            is CustomFormItem.DropDown -> CustomFormDropDownViewModel(context, item){
                customFormValueMap[item.formFieldId] = CustomFormValue.DropDown(it)
                customFormListener?.updateCustomFormData(customFormValueMap, getUpdatedCustomForm())
                customFormValueMap[item.formFieldId] = CustomFormValue.DropDown(it)
            }
            is CustomFormItem.MultiSelectionDropDown -> MultiSelectionDropDownViewModel(item){
                customFormValueMap[item.formFieldId] = CustomFormValue.MultiSelectionDropDown(it)
                customFormListener?.updateCustomFormData(customFormValueMap, getUpdatedCustomForm())
                customFormValueMap[item.formFieldId] = CustomFormValue.MultiSelectionDropDown(it)
            }
            is CustomFormItem.Checkbox -> CustomFormCheckboxViewModel(item){
                customFormValueMap[item.formFieldId] = CustomFormValue.CheckBox(it)
                customFormListener?.updateCustomFormData(customFormValueMap, getUpdatedCustomForm())
                customFormValueMap[item.formFieldId] = CustomFormValue.CheckBox(it)
            }
            is CustomFormItem.Radio -> CustomFormRadioViewModel(item){
                customFormValueMap[item.formFieldId] = CustomFormValue.Radio(it)
                customFormListener?.updateCustomFormData(customFormValueMap, getUpdatedCustomForm())
                customFormValueMap[item.formFieldId] = CustomFormValue.Radio(it)
            }
            is CustomFormItem.DecisionBox -> CustomFormDecisionBoxViewModel(item){
                customFormValueMap[item.formFieldId] = CustomFormValue.DecisionBox(it)
                customFormListener?.updateCustomFormData(customFormValueMap, getUpdatedCustomForm())
                customFormValueMap[item.formFieldId] = CustomFormValue.DecisionBox(it)
            }
            is CustomFormItem.RatingBar -> CustomFormRatingViewModel(item){
                // A null rating is stored as 0.
                customFormValueMap[item.formFieldId] = CustomFormValue.RatingBar(it ?: 0)
                customFormListener?.updateCustomFormData(customFormValueMap, getUpdatedCustomForm())
                customFormValueMap[item.formFieldId] = CustomFormValue.RatingBar(it ?: 0)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Picks one string from the locale values through getLocaleValue. Missing values and blank
     * results both give null, so callers need only a null check.
     */
    private fun LocalizedString.parseValue(): String? {
        return this.localeValues?.getLocaleValue()?.takeIf {
            it.isNotBlank()
        }
    }

    /**
     * Returns null until a form has arrived. Otherwise it rebuilds the last form with each
     * answered field's value written into its proto, leaving the form held by the subject
     * unchanged. setSelectedTicketClassId and setUserHasAccess emit this result as the new form.
     */
    fun getUpdatedCustomForm(): CustomFormFormat? {
        val customFormFormat = customFormSubject.value ?: return null
        // Groups, and fields without a stored answer, pass through untouched, so the item count
        // and order stay the same as in the source form.
        val updatedItems = customFormFormat.customForm.items.map { formItem ->
            return@map if (formItem.formGroup != null || !customFormValueMap.containsKey(formItem.field.id)) {
                formItem
            } else {
                val customFormFieldValue = customFormValueMap[formItem.field.id]
                customFormFieldValue?.let { customFormValue ->
                    when (customFormValue) {
                        is CustomFormValue.Text -> formItem.newBuilder().apply {
                            // Each branch copies the item, the field and the matching sub-message
                            // through their builders and sets only the value, so every other
                            // property of the field carries over.
                            field = field.newBuilder().apply {
                                text = text.newBuilder().apply {
                                    value = customFormValue.value
                                }.build()
                            }.build()
                        }.build()

                        is CustomFormValue.TextArea -> formItem.newBuilder().apply {
                            field = field.newBuilder().apply {
                                textArea = textArea.newBuilder().apply {
                                    value = customFormValue.value
                                }.build()
                            }.build()
                        }.build()

                        is CustomFormValue.Number -> formItem.newBuilder().apply {
                            field = field.newBuilder().apply {
                                number = number.newBuilder().apply {
                                    value = customFormValue.value
                                }.build()
                            }.build()
                        }.build()

                        is CustomFormValue.Date -> formItem.newBuilder().apply {
                            field = field.newBuilder().apply {
                                date = date.newBuilder().apply {
                                    value = customFormValue.value
                                }.build()
                            }.build()
                        }.build()

                        is CustomFormValue.DecisionBox -> formItem.newBuilder().apply {
                            field = field.newBuilder().apply {
                                checkbox = checkbox.newBuilder().apply {
                                    value = customFormValue.value
                                }.build()
                            }.build()
                        }.build()

                        is CustomFormValue.Radio -> formItem.newBuilder().apply {
                            field = field.newBuilder().apply {
                                select = select.newBuilder().apply {
                                    // Radio and single drop-down answers hold one value, which is
                                    // wrapped in a one-element list to fit selectedValues.
                                    // Checkbox and multi-selection lists go in as they are.
                                    selectedValues = listOf(customFormValue.value)
                                }.build()
                            }.build()
                        }.build()

                        is CustomFormValue.CheckBox -> formItem.newBuilder().apply {
                            field = field.newBuilder().apply {
                                select = select.newBuilder().apply {
                                    selectedValues = customFormValue.values
                                }.build()
                            }.build()
                        }.build()

                        is CustomFormValue.DropDown -> formItem.newBuilder().apply {
                            field = field.newBuilder().apply {
                                select = select.newBuilder().apply {
                                    selectedValues = listOf(customFormValue.value)
                                }.build()
                            }.build()
                        }.build()

                        is CustomFormValue.MultiSelectionDropDown -> formItem.newBuilder().apply {
                            field = field.newBuilder().apply {
                                select = select.newBuilder().apply {
                                    selectedValues = customFormValue.values
                                }.build()
                            }.build()
                        }.build()

                        is CustomFormValue.RatingBar -> formItem.newBuilder().apply {
                            field = field.newBuilder().apply {
                                rating = rating.newBuilder().apply {
                                    // The rating answer goes into the rating field of the rating
                                    // sub-message.
                                    rating = customFormValue.value
                                }.build()
                            }.build()
                        }.build()
                    }
                } ?: formItem
            }
        }

        // Only the item list inside customForm is replaced; every other part of the format is
        // carried over by the builders.
        return customFormFormat.run {
            newBuilder().apply {
                customForm = customForm.newBuilder().run {
                    items(updatedItems)
                }.build()
            }.build()
        }
    }
}
