/*
 * Turns a rating form item into bindable display state and reports rating changes through
 * onValueChanged. The init block works out the title, texts, visibility flags and rating bounds
 * once, and seeds ratingVale with the stored rating. The companion's binding adapter forwards
 * RatingBar changes to a RatingChangeListener, and updateRating sends a new value straight to the
 * callback.
 */
package com.zoho.backstageandroid.commons.customform.fieldViewModels

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.widget.RatingBar
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.zoho.backstageandroid.commons.builder.CustomFormRenderer
import com.zoho.backstageandroid.commons.customform.adapter.CustomFormItem
import com.zoho.backstageandroid.commons.util.onValueChanged
import com.zoho.eventz.proto.form.FormField

class CustomFormRatingViewModel(
    ratingField: CustomFormItem.RatingBar,
    val onValueChanged: (Int?) -> Unit
) {
    val title: CharSequence?
    val helpText: String?
    val errorMessage: String?
    val maxLength: Int?
    val titleVisibility: Boolean
    val helpTextVisibility: Boolean
    val errorVisibility: Boolean
    var ratingVale: ObservableField<Int>
    val maxRating: Int?
    val bgColor = if(CustomFormRenderer.darkModeEnabled) Color.WHITE else Color.BLACK

    init {
        // A null mandatory flag falls back to DEFAULT_MANDATORY. A mandatory title "Rate" becomes
        // "Rate *", and only the " *" at indices 4 to 6 is red. A null title gives just the red "
        // *", so titleVisibility is then true.
        title = if(ratingField.ratingField.mandatory ?: FormField.DateField.DEFAULT_MANDATORY){
            SpannedString(SpannableStringBuilder().apply {
                ratingField.title?.let { append(it) }
                val start = length
                append(" *")
                setSpan(
                    ForegroundColorSpan(Color.RED),
                    start,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            })
        }else{
            ratingField.title
        }
        helpText = ratingField.helpText
        errorMessage = ratingField.errorMessage
        // maxLength and maxRating hold the same proto value, and both are null when it is unset.
        maxLength = ratingField.ratingField.maxRating
        titleVisibility = title != null
        helpTextVisibility = helpText != null
        errorVisibility = errorMessage != null
        maxRating = ratingField.ratingField.maxRating
        ratingVale = ObservableField(ratingField.rating)

        ratingVale.onValueChanged(onValueChanged)
    }

    fun updateRating(rating: Int){
        ratingVale = ObservableField(rating)
        onValueChanged.invoke(ratingVale.get())
    }

    companion object{
        @BindingAdapter("ratingChangeListener")
        @JvmStatic
        fun setRatingBarChanged(ratingBar: RatingBar, ratingChangeListener: RatingChangeListener) {
            ratingBar.setOnRatingBarChangeListener { _, rate, _ ->
                if (rate.toInt() != 0) {
                    ratingChangeListener.onRatingChanged(rate.toInt())
                }
            }
        }

        interface RatingChangeListener{
            fun onRatingChanged(rating: Int)
        }
    }

}
