/*
 * Turns custom-form protos and stored answer JSON into the typed values, label/value rows and
 * error maps the organizer screens use, and builds new form protos for polls and country
 * drop-downs. initCustomFormRenderer configures the shared renderer once, before any form is
 * drawn. constructCustomFormValueMap then pairs each field of a form with its stored answer, or
 * with a select default on a fresh form. updateCustomFormFields and getOtherDetails both read the
 * local country table so that country codes appear as country names. All state lives in the
 * companion: the renderer callbacks, a Gson list type and a lazily created DAO.
 */
package com.zoho.backstage.organizer.util

import android.graphics.Typeface
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.constants.EventPollType
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.AttendeeCustomFormData
import com.zoho.backstage.organizer.service.APIService
import com.zoho.backstageandroid.commons.builder.CustomFormRenderer
import com.zoho.backstageandroid.commons.customform.CustomFormValue
import com.zoho.eventz.proto.community.LocaleValue
import com.zoho.eventz.proto.community.LocalizedString
import com.zoho.eventz.proto.form.CustomForm
import com.zoho.eventz.proto.form.CustomFormFormat
import com.zoho.eventz.proto.form.FieldReference
import com.zoho.eventz.proto.form.FormField
import com.zoho.eventz.proto.form.FormItem
import io.reactivex.Single
import retrofit2.HttpException
import java.io.Reader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds only companion members; the private constructor together with the abstract modifier means
 * no instance can be created.
 */
abstract class CustomFormUtil private constructor() {

    companion object {
        /**
         * Gson Type for List<String>. It is captured through an anonymous TypeToken subclass so
         * the generic argument survives erasure. It is used wherever a stored answer is a JSON
         * array.
         */
        private val listTypeToken = object : TypeToken<List<String>>() {}.type
        /**
         * Ignores its Int argument and always emits SANS_SERIF at once, so every font request from
         * the renderer resolves to the same typeface.
         */
        private val fontProvider: (Int) -> Single<Typeface> = {
            Single.create<Typeface> { emitter ->
                emitter.onSuccess(Typeface.SANS_SERIF)
            }
        }

        /**
         * Resolves colorPrimary from the application context on each call rather than caching it,
         * so the value follows the current resources.
         */
        private val colorProvider: () -> Int = {
            ContextCompat.getColor(
                OrganizerApplication.context,
                R.color.colorPrimary
            )
        }

        /**
         * Maps a moment-style pattern to a SimpleDateFormat pattern through
         * DateUtil.momentFormatMap, falling back to DateUtil.defaultFormatter for unknown keys.
         * The Long is passed to Date(long), so it is read as epoch milliseconds.
         */
        private val dateFormatter: (String, Long) -> String = { momentFormat, time ->
            val format =
                DateUtil.momentFormatMap[momentFormat] ?: DateUtil.defaultFormatter
            DateUtil.getSimpleDateFormat(format).format(Date(time))
        }

        /**
         * Must be called before any custom form is rendered, because it installs the callbacks the
         * renderer relies on. The locale parser prefers the entry whose languageId equals
         * selectedLang, then the first entry, then "". For example, with entries en="Name" and
         * fr="" and selectedLang "fr", the fr value is empty, so "Name" is returned.
         */
        fun initCustomFormRenderer(selectedLang: String) {
            CustomFormRenderer.init(
                fontProvider = fontProvider,
                localeValueParser = {
                    val localeVal = it.find { locale -> locale.languageId == selectedLang }?.value
                    localeVal.takeIf { locale -> !locale.isNullOrEmpty() } ?: it.firstOrNull()?.value ?: ""
                },
                colorProvider = colorProvider,
                dateFormatter = dateFormatter
            )
        }

        /**
         * The DAO is created on first access and then reused by every caller; getOtherDetails uses
         * it for country-code lookups.
         */
        val eoDatabase by lazy {
            OrganizerApplication.eODataBase.EODao()
        }

        /**
         * Returns a rebuilt format whose inner form has no title or subtitle. Every other property
         * of both the inner form and the outer format is carried over through the builders.
         */
        fun removeTitleProps(customFormFormat: CustomFormFormat): CustomFormFormat {
            val form = customFormFormat.customForm.newBuilder().apply {
                title(null)
                subTitle(null)
            }.build()
            return customFormFormat.newBuilder().customForm(form).build()
        }

        /**
         * Returns "" both when the key is absent and when asString throws, which happens for
         * example on a JSON object. A JSON null value also ends up as "" through the catch.
         */
        fun getFormDataStr(formData: JsonObject, fieldId: String?): String {
            return if (formData.has(fieldId)) {
                try {
                    formData.get(fieldId).asString
                } catch (e: Exception) {
                    ""
                }
            } else {
                ""
            }
        }

        /**
         * A null fieldId looks up the empty-string key. A missing key yields "". Any other value
         * goes through toString, so a List value comes back in its bracketed form, such as "[a,
         * b]".
         */
        fun getFormDataStr(formData: Map<String, Any>, fieldId: String?): String {
            return if (fieldId == null) {
                formData.getOrDefault("", "").toString()
            } else {
                formData.getOrDefault(fieldId, "").toString()
            }
        }

        /**
         * Normalises a stored answer to a list of strings. A String becomes a one-element list,
         * and a List keeps its non-null elements as strings, so [1, null, "a"] becomes ["1", "a"].
         * Any other value becomes a one-element list of its toString. A null fieldId or an absent
         * key gives an empty list.
         */
        fun getFormDataStrList(formData: Map<String, Any>, fieldId: String?): List<String> {
            return if (fieldId == null || !formData.containsKey(fieldId)) {
                return emptyList()
            } else {
                val value = formData[fieldId]
                when (value) {
                    is String -> listOf(value)
                    is List<*> -> value.mapNotNull { it?.toString() }
                    else -> listOf(value.toString())
                }
            }
        }

        /**
         * JSON counterpart used by constructCustomFormValueMap. A primitive becomes a one-element
         * list, or an empty list if asString throws. Any other element is parsed by Gson as a
         * string list, and an absent key gives an empty list.
         */
        private fun getFormDataStrList(formData: JsonObject, fieldId: String): List<String> {
            return if (formData.has(fieldId)) {
                if (formData.get(fieldId).isJsonPrimitive) {
                    try {
                        listOf(formData.get(fieldId).asString)
                    } catch (e: Exception) {
                        emptyList()
                    }

                } else {
                    APIService.G_JSON.fromJson(formData.get(fieldId), listTypeToken)
                }
            } else {
                emptyList()
            }
        }

        /**
         * Builds a lookup from preset reference to field id, covering only fields flagged built-in
         * that also carry a preset reference. If two fields share a preset, the later item
         * overwrites the earlier one.
         */
        fun constructBuiltInFieldMap(formProto: CustomForm): Map<FieldReference.PresetReference, String> {
            val resultMap = mutableMapOf<FieldReference.PresetReference, String>()
            formProto.items.forEach { item ->
                val field = item.field
                // isBuiltIn is nullable, so it is compared with true explicitly.
                if (field?.isBuiltIn != null && field.isBuiltIn == true && field.fieldReference.presetReference != null) {
                    resultMap[field.fieldReference.presetReference] = field.id
                }
            }
            return resultMap
        }

        /**
         * Expects an HTTP error body shaped as {"errors": {formId: {fieldId: message}}} and
         * returns the inner field-to-message map. Any other Throwable, and any failure while
         * parsing, yields an empty map.
         */
        fun getErrorMap(view: View, e: Throwable, formId: String): Map<String, String> {
            if (e is HttpException) {
                val reader: Reader? = e.response()?.errorBody()?.charStream()
                try {
                    val errorBody = APIService.G_JSON.fromJson(reader, JsonObject::class.java)
                    val serverErrorMap =
                        errorBody.asJsonObject.get("errors").asJsonObject.get(formId)?.asJsonObject
                    // When there is no entry for formId, the first message of each error key is
                    // shown to the user. Gson returns null for the null serverErrorMap, and the
                    // non-null cast then throws, so this route ends in the catch with an empty
                    // map. The one exception is a sold-out message, which returns early.
                    if (serverErrorMap == null) {
                        errorBody.asJsonObject.get("errors").asJsonObject.keySet().forEach {
                            val errorMesage =
                                errorBody.asJsonObject.get("errors").asJsonObject.getAsJsonArray(it)
                                    .get(0).asString
                            // A sold-out message is returned under "customError" and stops any
                            // remaining keys from being shown. A capacity message and every other
                            // message are both shown through GeneralUtil.showError with their HTML
                            // markup stripped.
                            if (errorMesage.contains("is sold out")) {
                                return mapOf("customError" to errorMesage)
                            } else if (errorMesage.contains("event has reached full capacity.")) {
                                GeneralUtil.showError(
                                    view,
                                    Html.fromHtml(errorMesage).toString()
                                )
                            } else {
                                GeneralUtil.showError(
                                    view,
                                    Html.fromHtml(errorMesage).toString()
                                )
                            }
                        }
                    }
                    val mapType = object : TypeToken<Map<String, String>>() {}.type
                    val mapValue = APIService.G_JSON.fromJson(serverErrorMap, mapType) as Map<String, String>

                    return mapValue
                } catch (exception: Exception) {
                    return emptyMap()
                }

            } else {
                return emptyMap()
            }

        }

        /**
         * Produces the initial renderer values, keyed by field id. A field whose stored value is
         * present and not JSON null is converted according to its kind. Otherwise, when the JSON
         * has any keys at all, the field is left out. Otherwise a select field with defaults is
         * filled from those defaults. Items without a field, and fields matching none of these
         * cases, get no entry.
         */
        fun constructCustomFormValueMap(
            formProto: CustomForm,
            formDataJson: JsonObject
        ): Map<String, CustomFormValue> {
            val resultMap = mutableMapOf<String, CustomFormValue>()
            formProto.items.forEach { item ->
                val field = item.field
                if (field != null) {
                    when {
                        // The branches are tested in order, so the first non-null field kind
                        // decides which CustomFormValue is built.
                        formDataJson.has(field.id) && !formDataJson.get(field.id).isJsonNull -> when {
                            field.text != null -> resultMap.put(
                                field.id,
                                CustomFormValue.Text(formDataJson.get(field.id).asString)
                            )
                            field.number != null -> resultMap.put(
                                field.id,
                                CustomFormValue.Number(formDataJson.get(field.id).asString)
                            )

                            field.textArea != null -> resultMap.put(
                                field.id,
                                CustomFormValue.TextArea(formDataJson.get(field.id).asString)
                            )
                            // Date answers are stored as a number, read with asLong.
                            field.date != null -> resultMap.put(
                                field.id,
                                CustomFormValue.Date(formDataJson.get(field.id).asLong)
                            )
                            field.checkbox != null -> resultMap.put(
                                field.id,
                                CustomFormValue.DecisionBox(formDataJson.get(field.id).asBoolean)
                            )

                            // RADIO and CHECKBOX select fields are built directly here. Every
                            // other select type, such as drop-downs, goes through the list-based
                            // branch below.
                            field.select != null -> when {
                                field.select.fieldType == FormField.SelectField.SelectFieldType.RADIO -> resultMap.put(
                                    field.id,
                                    CustomFormValue.Radio(formDataJson.get(field.id).asString)
                                )
                                field.select.fieldType == FormField.SelectField.SelectFieldType.CHECKBOX -> resultMap.put(
                                    field.id,
                                    CustomFormValue.CheckBox(
                                        if (formDataJson.get(field.id).isJsonPrimitive) {
                                            listOf(
                                                formDataJson.get(field.id).asString
                                            )
                                        } else {
                                            APIService.G_JSON.fromJson(
                                                formDataJson.get(field.id),
                                                listTypeToken
                                            )
                                        }
                                    )
                                )
                                else -> {
                                    // For a multi-select country field, the stored codes are
                                    // replaced by matching country names, and codes with no match
                                    // are dropped. For example, two stored codes of which only one
                                    // exists in the table give a one-name list. For other
                                    // multi-select fields, an empty stored list falls back to
                                    // select.selectedValues.
                                    var selectedItems = getFormDataStrList(formDataJson, field.id)
                                    if (field.select.multiple == true) {
                                        if (item.field.fieldReference != null && item.field.fieldReference.presetReference == FieldReference.PresetReference.COUNTRY) {
                                            val countries = OrganizerApplication.database.getCounties()
                                            val result = ArrayList<String>()
                                            selectedItems.forEach { sms ->
                                                countries.forEach { country ->
                                                    if (country.country_code == sms) {
                                                        result.add(country.text)
                                                    }
                                                }
                                            }
                                            selectedItems = result
                                        } else {
                                            if (selectedItems.isEmpty()) {
                                                selectedItems = item.field.select.selectedValues
                                            }
                                        }
                                        resultMap.put(
                                            field.id,
                                            CustomFormValue.MultiSelectionDropDown(
                                                selectedItems
                                            )
                                        )
                                    } else {
                                        // A single-select drop-down gets a value only when
                                        // something is stored, and only its first element is used.
                                        // For a country field that code is turned into the country
                                        // name, and an unknown code gives "".
                                        if (selectedItems.isNotEmpty()) {
                                            var selectedItem = selectedItems[0]
                                            if (item.field.fieldReference != null && item.field.fieldReference.presetReference == FieldReference.PresetReference.COUNTRY) {
                                                val countries = OrganizerApplication.database
                                                selectedItem =
                                                    countries.getCountryByCode(selectedItems[0])?.text
                                                        ?: ""
                                            } else {
                                                if (selectedItems.isEmpty()) {
                                                    selectedItems = item.field.select.selectedValues
                                                }
                                                selectedItem = selectedItems[0]
                                            }
                                            resultMap.put(
                                                field.id,
                                                CustomFormValue.DropDown(selectedItem)
                                            )
                                        }
                                    }
                                }

                            }
                        }
                        // Non-empty JSON is treated as saved answers being edited, so fields
                        // without an answer stay empty instead of receiving defaults. Only an
                        // empty JSON object reaches the default branch below.
                        formDataJson.keySet()
                            .isNotEmpty() -> return@forEach // Edit form data without empty values
                        // Only select fields with at least one default reach this point.
                        // Single-select fields use the first default; multi-select fields use the
                        // whole list.
                        item.field.select != null && item.field.select.defaultValues != null && item.field.select.defaultValues.isNotEmpty() -> {
                            val selectedItems = item.field.select.defaultValues
                            // multiple is a nullable Boolean, so a null value is treated as
                            // single-select.
                            if (field.select.multiple != null && field.select.multiple) {
                                // Multi-select country defaults are stored as codes and are
                                // translated into names; any code without a matching country is
                                // dropped.
                                if (item.field.fieldReference != null && item.field.fieldReference.presetReference == FieldReference.PresetReference.COUNTRY) {
                                    val countries = OrganizerApplication.database.getCounties()
                                    val result = ArrayList<String>()
                                    selectedItems.forEach { smsCode ->
                                        countries.forEach { country ->
                                            if (country.country_code == smsCode) {
                                                result.add(country.text)
                                            }
                                        }
                                    }
                                    resultMap.put(
                                        field.id,
                                        CustomFormValue.MultiSelectionDropDown(result)
                                    )
                                } else {
                                    resultMap.put(
                                        field.id,
                                        CustomFormValue.MultiSelectionDropDown(selectedItems)
                                    )
                                }
                            } else {
                                // If a single country default matches neither a code nor a name,
                                // the drop-down is given "".
                                if (item.field.fieldReference != null && item.field.fieldReference.presetReference == FieldReference.PresetReference.COUNTRY) {
                                    val countries = OrganizerApplication.database
                                    // Default may be stored either as a country code or as the country name
                                    val countryText =
                                        countries.getCountryByCode(selectedItems[0])?.text
                                            ?: countries.getCountryByText(selectedItems[0])?.text
                                    resultMap.put(
                                        field.id,
                                        CustomFormValue.DropDown(countryText ?: "")
                                    )
                                } else {
                                    resultMap.put(
                                        field.id,
                                        CustomFormValue.DropDown(selectedItems[0])
                                    )
                                }
                            }
                        }
                    }
                }
            }
            return resultMap
        }

        /**
         * Rebuilds the form so that each country drop-down lists every country from the local
         * table, using the country name as both label and value. Default codes are turned into
         * names and stored as both the selected and the default values. Every other item passes
         * through unchanged. A rebuilt field carries only id, user-defined name, title, field
         * reference and select, and the rebuilt form keeps only items, id, title, subtitle, name,
         * format type and id.
         */
        fun updateCustomFormFields(customFormFormat: CustomFormFormat): CustomFormFormat {
            val formItems = mutableListOf<FormItem>()
            customFormFormat.customForm.items.forEach {
                if (it.field?.select?.fieldType == FormField.SelectField.SelectFieldType.DROP_DOWN) {
                    val pairList = mutableListOf<FormField.SelectField.ValuePair>()
                    val defaults = it.field?.select?.defaultValues
                    val defaultsAvail = defaults != null && defaults.isNotEmpty()
                    if (it.field?.fieldReference?.presetReference == FieldReference.PresetReference.COUNTRY) {
                        val counties = OrganizerApplication.database.getCounties()
                        val defaultCountryList = mutableListOf<String>()
                        counties.forEachIndexed { index, countries ->
                            val pair = FormField.SelectField.ValuePair.Builder().apply {
                                // The option label's key is the row index as a string, and it
                                // holds one English-tagged value, the country name.
                                text(
                                    LocalizedString(
                                        index.toString(),
                                        listOf(
                                            LocaleValue.Builder().apply {
                                                id("")
                                                value(countries.text)
                                                locale(Locale.ENGLISH.language)
                                            }.build()
                                        )
                                    )
                                )
                                value(countries.text)
                            }.build()
                            pairList.add(pair)
                            // Default values are compared against country codes, so a default
                            // given as a name is not picked up here.
                            if (defaultsAvail && it.field.select.defaultValues.contains(countries.country_code)) {
                                defaultCountryList.add(countries.text)
                            }
                        }
                        val items = FormField.SelectField.ValuePairs.Builder().apply {
                            values(pairList)
                        }.build()

                        val formField = FormField.SelectField.Builder().apply {
                            binding(it.field.select.binding)
                            fieldType(it.field.select.fieldType)
                            multiple(it.field.select.multiple)
                            maxSelectionCount(it.field.select.maxSelectionCount)
                            minSelectionCount(it.field.select.minSelectionCount)
                            // Selected and default values both hold the translated names, matching
                            // the option values built above.
                            selectedValues = defaultCountryList
                            defaultValues = defaultCountryList
                            values(items)
                        }.build()

                        val field = FormField.Builder().apply {
                            id(it.field.id)
                            userDefinedFieldName(it.field.userDefinedFieldName)
                            title(it.field.title)
                            fieldReference(it.field.fieldReference)
                            select(formField)
                        }.build()
                        val formItem = FormItem.Builder().apply {
                            field(field)
                            formGroup(it.formGroup)
                        }.build()
                        formItems.add(formItem)

                    } else {
                        formItems.add(it)
                    }
                } else {
                    formItems.add(it)
                }
            }
            return CustomFormFormat.Builder().apply {
                customForm(
                    CustomForm.Builder().apply {
                        items = formItems
                        id(customFormFormat.customForm.id)
                        title(customFormFormat.customForm.title)
                        subTitle(customFormFormat.customForm.subTitle)
                        name(customFormFormat.customForm.name)
                    }.build()
                )
                formType(customFormFormat.formType)
                id(customFormFormat.id)
            }.build()
        }

        /**
         * Builds a one-field form for a poll, with empty ids and every text tagged "en". A RATING
         * poll gets a star rating field using maxRating, which may be null. Any other type gets a
         * select field that allows no additions and whose option text and value are both the
         * option string. multiple is set only for MULTIPLE_CHOICE.
         */
        fun getAddEventPollCustomFormData(
            title: String,
            question: String,
            type: EventPollType,
            options: List<String>,
            maxRating: Int? = null
        ): CustomForm {
            val form = CustomForm.Builder()
            form.id("")
            form.title(LocalizedString("", listOf(LocaleValue("", title, "", "en"))))
            val items = options.map { option ->
                FormField.SelectField.ValuePair(
                    LocalizedString("", listOf(LocaleValue("", option, "", "en"))), option
                )
            }
            val field = FormField.Builder()
            field.id("")
            // The field name comes from the enum name in lowercase, so SINGLE_CHOICE becomes
            // "single_choice".
            field.userDefinedFieldName(type.name.lowercase())
            field.title(LocalizedString("", listOf(LocaleValue("", question, "", "en"))))
            when (type) {
                EventPollType.RATING -> {
                    field.rating(
                        FormField.RatingField.Builder().apply {
                            maxRating(maxRating)
                            iconRating(
                                FormField.RatingField.IconRating(FormField.RatingField.IconRatingType.STAR)
                            )
                        }.build()
                    )
                }
                else -> field.select(
                    FormField.SelectField.Builder().apply {
                        multiple(
                            type == EventPollType.MULTIPLE_CHOICE
                        )
                        fieldType(
                            when (type) {
                                // The else branch covers any other non-rating type and falls back
                                // to RADIO, meaning single selection.
                                EventPollType.SINGLE_CHOICE -> FormField.SelectField.SelectFieldType.RADIO
                                EventPollType.MULTIPLE_CHOICE -> FormField.SelectField.SelectFieldType.CHECKBOX
                                else -> FormField.SelectField.SelectFieldType.RADIO
                            }
                        )
                        allowAddition(false)
                        values(FormField.SelectField.ValuePairs(items))
                    }.build()
                )
            }
            val formItem = FormItem.Builder().apply {
                field(field.build())
            }.build()
            form.items(listOf(formItem))

            return form.build()
        }

        /**
         * Returns one label/value row for each ticket-form field the current user may see, using
         * the first locale value of the field title as the label. Without a ticket form the result
         * is an empty list. Missing, blank or literal "null" answers are shown as "-".
         */
        fun getOtherDetails(attendee: Attendee): List<AttendeeCustomFormData> {
            val ticketFormProto = EventService.getTicketFormProto()
            return if (ticketFormProto != null) {
                val formData = attendee.customFormJson.formData
                val currentUser = EventService.userModule
                // The ePHI grant defaults to false when there is no user module or no ePHI data.
                val prommedGrant = currentUser?.ePHIData?.registrationForm ?: false
                val otherDetailsMapList = mutableListOf<AttendeeCustomFormData>()
                ticketFormProto.customForm.items.forEach { field ->
                    val fieldId = field.field?.id ?: return@forEach
                    // A field marked ePHI is skipped entirely, with not even a "-" row, unless the
                    // user holds the registration-form grant.
                    if (!(field.field.isePHI == true && !prommedGrant)) {
                        if (formData.has(fieldId)) {
                            var dataStr: String
                            // A primitive is used as is, except that a country code becomes its
                            // country name and unknown codes stay unchanged. An object or JSON
                            // null is shown as its JSON text, so JSON null becomes "null", which
                            // is turned into "-" below.
                            if (formData.get(fieldId).isJsonPrimitive) {
                                dataStr = formData.get(fieldId).asString

                                if (field.field.fieldReference != null && field.field.fieldReference.presetReference == FieldReference.PresetReference.COUNTRY) {
                                    dataStr =
                                        eoDatabase.getCountryByCode(dataStr)?.text ?: dataStr
                                }

                            } else if (!formData.get(fieldId).isJsonArray) {
                                dataStr = formData.get(fieldId).toString()
                            } else {
                                dataStr = ""
                                // The elements are joined with "," and no spaces, and the
                                // countdown index stops a trailing comma. For example, ["a", "b",
                                // "c"] gives "a,b,c".
                                val jArr = formData.get(fieldId).asJsonArray
                                val arrIndex = jArr.size() - 1
                                var index = arrIndex
                                jArr.forEach {

                                    if (field.field.fieldReference != null && field.field.fieldReference.presetReference == FieldReference.PresetReference.COUNTRY) {
                                        dataStr += eoDatabase.getCountryByCode(it.asString)?.text
                                            ?: it.asString
                                    } else {
                                        dataStr += it.asString
                                    }

                                    if (index > 0) {
                                        dataStr += ","
                                    }
                                    index--
                                }

                            }

                            // Date and time fields replace whatever was built above. A date is
                            // read as a long and passed to DateUtil.getDate.
                            if (field.field.date != null) {
                                dataStr = DateUtil.getDate(formData.get(fieldId).asLong).toString()
                            }

                            // A time answer is stored as four "HHmm" digits and reformatted by
                            // parseTimeValue.
                            if (field.field.time != null) {
                                val timeSting = formData.get(fieldId).asString
                                dataStr = parseTimeValue(timeSting)
                            }

                            otherDetailsMapList.add(
                                AttendeeCustomFormData(
                                    key = field.field.title.localeValues[0].value,
                                    value = if (!dataStr.isNullOrBlank() && dataStr != "null") "$dataStr" else "-"
                                )
                            )
                        } else otherDetailsMapList.add(
                            AttendeeCustomFormData(
                                key = field.field.title.localeValues[0].value,
                                value = "-"
                            )
                        )
                    }
                }
                otherDetailsMapList
            } else {
                emptyList()
            }
        }

        /**
         * Converts a 24-hour "HHmm" string into a 12-hour "hh:mm a" string in upper case, so
         * "1430" becomes "02:30 PM" under an English default locale. The AM/PM text follows
         * Locale.getDefault(). Any exception during parsing or formatting yields "-".
         */
        fun parseTimeValue(time: String): String {
            return try {
                val inputFormat = SimpleDateFormat("HHmm", Locale.getDefault())
                val outputFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
                val date = inputFormat.parse(time)
                outputFormat.format(date ?: "-").uppercase()
            } catch (e: Exception) {
                "-"
            }

        }
    }


}
