/*
 * Shows a Material date picker limited to a form field's allowed date range, then recolors the
 * dialog with the form's primary color. show builds calendar constraints around a parcelable range
 * validator, opens the dialog, and passes the chosen date to the caller. Theming is posted to run
 * later and works on the dialog's view. It recolors the header and calendar controls, then listens
 * on the calendar frame so each child added later is themed with both the calendar and the
 * text-input recoloring.
 */
package com.zoho.backstageandroid.commons.views

import android.content.res.ColorStateList
import android.os.Handler
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.R
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.zoho.backstageandroid.commons.builder.CustomFormRenderer
import com.zoho.backstageandroid.commons.util.tintCompoundDrawables
import com.zoho.eventz.proto.form.FormField

object CustomFormDatePicker {

    fun show(
        dateField: FormField.DateField,
        fragmentManager: FragmentManager,
        tag: String,
        title: String?,
        onDateSelected: (Long) -> Unit
    ) {
        // A missing range or bound becomes 0L, which DateRangeValidator reads as no limit on that
        // side. With no range at all, every date is selectable.
        val startDate = dateField.allowedDateRange?.startDate ?: 0L
        val endDate = dateField.allowedDateRange?.endDate ?: 0L

        // The validator travels inside CalendarConstraints, which is Parcelable, so it must write
        // and read its own state.
        val calendarConstraints = CalendarConstraints.Builder()
            .setValidator(DateRangeValidator(startDate, endDate))
            .build()

        MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(calendarConstraints)
            .build()
            .apply {
                // The selection is the picked day as UTC epoch milliseconds, as
                // MaterialDatePicker<Long> reports it.
                addOnPositiveButtonClickListener { onDateSelected(it) }
                addOnNegativeButtonClickListener { }
                addOnCancelListener { }
                // Theming comes after show because the dialog's view does not exist until the
                // fragment is created.
                show(fragmentManager, tag)
                themeMaterialDatePicker(this, title)
            }
    }

    // region Theme MaterialDatePicker
    private fun themeMaterialDatePicker(datePicker: MaterialDatePicker<Long>, title: String?) {
        // Handler() binds to the calling thread's looper, so this runs on a later pass. If the
        // view is still null by then, no theming happens at all.
        Handler().post {
            val pickerView: View = datePicker.view ?: return@post
            if (title != null) {
                pickerView.findViewById<TextView>(R.id.mtrl_picker_title_text)?.text = title
            }

            val primaryColor = CustomFormRenderer.getPrimaryColor(pickerView.context)
            pickerView.findViewById<View>(R.id.mtrl_picker_header)?.setBackgroundColor(primaryColor)
            themeMaterialCalendar(pickerView, primaryColor)

            val calendarFrame = pickerView.findViewById<ViewGroup>(R.id.mtrl_calendar_frame)
            calendarFrame.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
                override fun onChildViewAdded(parent: View?, child: View?) {
                    // child.post waits for the new child to finish its own setup before searching
                    // it for views.
                    if (parent == calendarFrame && child != null) {
                        child.post {
                            themeMaterialCalendar(child, primaryColor)
                            themeMaterialTextInputPicker(child, primaryColor)
                        }
                    }
                }

                override fun onChildViewRemoved(parent: View?, child: View?) {}
            })
        }
    }

    private fun themeMaterialCalendar(view: View, primaryColor: Int) {
        // A missing month toggle means this view holds no calendar, so the method returns before
        // any other lookups. For example, a text-input child added to the frame stops here.
        view.findViewById<TextView>(R.id.month_navigation_fragment_toggle)?.apply {
            setTextColor(primaryColor)
            tintCompoundDrawables(primaryColor)
        } ?: return

        view.findViewById<TextView>(R.id.month_navigation_previous)?.run { tintCompoundDrawables(primaryColor) }
        view.findViewById<TextView>(R.id.month_navigation_next)?.run { tintCompoundDrawables(primaryColor) }
        view.findViewById<TextView>(R.id.cancel_button)?.setTextColor(primaryColor)

        // The first matching state wins, so the empty state array acts as the fallback. Enabled
        // gets the primary color and disabled gets grey.
        val confirmColorStateList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf()),
            intArrayOf(primaryColor, ContextCompat.getColor(view.context, com.zoho.backstageandroid.commons.R.color.grey))
        )
        view.findViewById<TextView>(R.id.confirm_button)?.setTextColor(confirmColorStateList)
    }

    private fun themeMaterialTextInputPicker(view: View, primaryColor: Int) {
        // Returns when the view has no date input layout, for example when the calendar child is
        // added.
        val dateInputLayout = view.findViewById<TextInputLayout>(R.id.mtrl_picker_text_input_date) ?: return
        dateInputLayout.setBoxStrokeColor(primaryColor)
        dateInputLayout.hintTextColor = ColorStateList.valueOf(primaryColor)
    }
    // endregion

    private class DateRangeValidator(
        private val startDate: Long,
        private val endDate: Long
    ) : CalendarConstraints.DateValidator {

        override fun isValid(date: Long): Boolean {
            // Both bounds are inclusive. With start=1000 and end=2000, 999 is rejected, 1000 and
            // 2000 are accepted, and 2001 is rejected.
            if (startDate != 0L && date < startDate) return false
            if (endDate != 0L && date > endDate) return false
            return true
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The write order must match the read order in createFromParcel.
            dest.writeLong(startDate)
            dest.writeLong(endDate)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<DateRangeValidator> {
            override fun createFromParcel(source: Parcel): DateRangeValidator {
                // Kotlin evaluates the arguments left to right, so the first long read becomes
                // startDate.
                return DateRangeValidator(source.readLong(), source.readLong())
            }

            override fun newArray(size: Int): Array<DateRangeValidator?> {
                return arrayOfNulls(size)
            }
        }
    }
}
