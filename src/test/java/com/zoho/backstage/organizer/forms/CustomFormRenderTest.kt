/*
 * Renders a ten-field custom form in a CustomFormWidget under Robolectric, then checks each row's
 * layout, that a server field error is shown and that typed values come back out of the widget.
 * The helpers text, options and select build the localized strings and select fields that form is
 * made of, with one field for each kind. The steps depend on order: initCustomFormRenderer runs
 * before updateCustomFormFields, the value map is set before customForm, and all 11 rows must be
 * laid out before any row view is read. Edits made in the row views are read back through
 * getUpdatedCustomForm.
 */
package com.zoho.backstage.organizer.forms

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.zoho.backstage.organizer.AppTest
import com.zoho.backstage.organizer.util.CustomFormUtil
import com.zoho.backstageandroid.commons.R
import com.zoho.backstageandroid.commons.customform.CustomFormWidget
import com.zoho.eventz.proto.community.LocaleValue
import com.zoho.eventz.proto.community.LocalizedString
import com.zoho.eventz.proto.form.CustomForm
import com.zoho.eventz.proto.form.CustomFormFormat
import com.zoho.eventz.proto.form.FormField
import com.zoho.eventz.proto.form.FormField.SelectField
import com.zoho.eventz.proto.form.FormItem
import com.zoho.eventz.proto.form.Validation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * The custom form as the walk-in and attendee-edit screens show it: CustomFormUtil sets up the
 * renderer, a CustomFormWidget gets the value map and then the form.
 */
@Config(qualifiers = "w400dp-h4000dp")
class CustomFormRenderTest : AppTest() {

    /**
     * Ids are derived from the value, so text("Name") gets "ls-Name" and "lv-Name"; the single
     * locale value is English, which matches the "en" renderer set up in the test.
     */
    private fun text(value: String) = LocalizedString.Builder().id("ls-$value")
        .localeValues(listOf(LocaleValue.Builder().id("lv-$value").languageId("en").locale("en").value(value).build())).build()

    /**
     * Each option uses the same string as its shown text and as its stored value.
     */
    private fun options(vararg values: String) = SelectField.ValuePairs.Builder()
        .values(values.map { SelectField.ValuePair.Builder().text(text(it)).value(it).build() }).build()

    /**
     * Every select offers the same two options, "y" and "n", and is single-choice unless multiple
     * is set.
     */
    private fun select(type: SelectField.SelectFieldType, multiple: Boolean = false) =
        SelectField.Builder().fieldType(type).multiple(multiple).values(options("y", "n")).build()

    /**
     * The item order fixes the adapter positions: the title is at 0, then name at 1 through stars
     * at 10. Only name carries a mandatory validation.
     */
    private val form = CustomFormFormat.Builder().id("fmt1").customForm(CustomForm.Builder().id("cf1").title(text("Register")).items(listOf(
        FormField.Builder().id("name").title(text("Name"))
            .text(FormField.TextField.Builder().validations(listOf(Validation.Builder().mandatory(true).build())).build()),
        FormField.Builder().id("about").textArea(FormField.TextAreaField.Builder().build()),
        FormField.Builder().id("age").number(FormField.NumberField.Builder().build()),
        FormField.Builder().id("dob").date(FormField.DateField.Builder().build()),
        FormField.Builder().id("agree").title(text("I agree")).checkbox(FormField.CheckboxField.Builder().build()),
        FormField.Builder().id("meal").select(select(SelectField.SelectFieldType.RADIO)),
        FormField.Builder().id("size").select(select(SelectField.SelectFieldType.DROP_DOWN)),
        FormField.Builder().id("topics").select(select(SelectField.SelectFieldType.DROP_DOWN, multiple = true)),
        FormField.Builder().id("days").select(select(SelectField.SelectFieldType.CHECKBOX)),
        FormField.Builder().id("stars").rating(FormField.RatingField.Builder().maxRating(5).build()),
    ).map { FormItem.Builder().field(it.build()).build() }).build()).build()

    @Test
    fun formShowsEachFieldKindTakesValuesAndShowsFieldErrors() {
        // The 4000dp-tall screen from @Config gives the list room to lay out all 11 rows without
        // scrolling.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val widget = CustomFormWidget(activity)
        activity.setContentView(widget)
        CustomFormUtil.initCustomFormRenderer("en")
        val shown = CustomFormUtil.updateCustomFormFields(form)
        // Built from an empty JsonObject, so no field starts with an answer; it is set before
        // customForm so the rows bind against this map.
        widget.customFormValueMap = CustomFormUtil.constructCustomFormValueMap(shown.customForm, JsonObject())
        widget.customForm = shown
        val list = widget.findViewById<RecyclerView>(R.id.custom_form_recycler_view)
        // The !! fails the test if the row at that position has not been laid out.
        fun row(position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView
        // 11 rows are the title plus the ten fields.
        waitUntil { list.childCount == 11 }

        // The "agree" checkbox field gets the decision-box layout, while the CHECKBOX-type select
        // gets form_field_checkbox, and a multiple drop-down gets its own layout.
        assertEquals(listOf(R.layout.custom_form_title, R.layout.form_field_text, R.layout.form_field_text_area,
            R.layout.form_field_number, R.layout.custom_form_date, R.layout.custom_form_decision_box,
            R.layout.form_field_radio, R.layout.form_field_drop_down, R.layout.form_field_multi_selection_drop_down,
            R.layout.form_field_checkbox, R.layout.form_field_rating_bar),
            (0 until 11).map { list.findViewHolderForAdapterPosition(it)!!.itemViewType })

        // The server refuses an empty mandatory field; the screen hands its message to the widget.
        widget.fieldErrorMap = mapOf("name" to "Name is required")
        // The error is applied to the row asynchronously, so the test waits for it before reading
        // the text.
        waitUntil { row(1).findViewById<TextView>(R.id.error).visibility == View.VISIBLE }
        assertEquals("Name is required", row(1).findViewById<TextView>(R.id.error).text.toString())

        // Rows 1, 3 and 5 are name, age and agree in the form's order.
        row(1).findViewById<EditText>(R.id.edit_text).setText("Ann")
        row(3).findViewById<EditText>(R.id.edit_text).setText("42")
        row(5).findViewById<CheckBox>(R.id.check_box).performClick()
        // Fields are keyed by id, so the assertions do not depend on item order.
        val fields = widget.getUpdatedCustomForm()!!.customForm.items.associate { it.field.id to it.field }
        assertEquals("Ann", fields["name"]!!.text.value)
        assertEquals("42", fields["age"]!!.number.value)
        // The click toggles the unchecked box, so the stored value becomes true.
        assertEquals(true, fields["agree"]!!.checkbox.value)
    }
}
