/*
 * Text field that checks itself against an optional empty-text message and a named regex, and
 * reports errors either on its enclosing TextInputLayout or through the current activity. Only the
 * two-argument constructor reads its XML settings; unless showEmptyText is false, it also installs
 * a focus listener and normalises the text. A blank field then holds a single space while
 * unfocused and is emptied on focus. Callers read the text with getValue, which trims that space
 * away, and call validate to check it.
 */
package com.zoho.backstage.organizer.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.AppCompatEditText

import com.google.android.material.textfield.TextInputLayout
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.constants.BackstageConstants

class BSEditText : AppCompatEditText {
    /**
     * Passed to the activity's error handler when showError is false.
     */
    private var showErrorBGTint = false
    /**
     * Key into BackstageConstants.REGEX_MAP; empty means no pattern check.
     */
    private var regexRef = ""
    private var emptyErrMsg = ""
    private var validationErrMg = ""
    private var showError = true
    /**
     * The two-argument constructor reads this with !!, so inflating without the fieldName
     * attribute throws; the other constructors leave it unset until assigned.
     */
    lateinit var fieldName: String

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        setAttributes(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)


    private fun setAttributes(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.BSEditText, 0, 0
        ).apply {
            if (hasValue(R.styleable.BSEditText_emptyErrMsg)) {
                emptyErrMsg = getString(R.styleable.BSEditText_emptyErrMsg)!!
            }
            if (hasValue(R.styleable.BSEditText_validationErrMg)) {
                validationErrMg =
                    getString(R.styleable.BSEditText_validationErrMg)!!
            }
            // showEmptyText counts as true when the attribute is absent.
            val setFocusChangeListener = if (hasValue(R.styleable.BSEditText_showEmptyText)) {
                getBoolean(R.styleable.BSEditText_showEmptyText, true)
            } else {
                true
            }
            if (hasValue(R.styleable.BSEditText_showErrorBGTint)) {
                showErrorBGTint = getBoolean(R.styleable.BSEditText_showErrorBGTint, false)
            }
            if (hasValue(R.styleable.BSEditText_showError)) {
                showError = getBoolean(R.styleable.BSEditText_showError, true)
            }
            if (hasValue(R.styleable.BSEditText_regexRef)) {
                regexRef = getString(R.styleable.BSEditText_regexRef)!!
            }
            if (setFocusChangeListener) {
                setOnFocusChangeListener(onFocusChangeListener)
                // Turns an empty starting text into " " at inflation.
                setValue()
            }
            fieldName = getString(
                R.styleable.BSEditText_fieldName
            )!!
            recycle()
        }
    }

    /**
     * Null keeps the field's own text. Blank text is replaced by " ", which isPresent still treats
     * as absent.
     */
    fun setValue(text: String? = null, setSelection: Boolean = false) {
        val value = text ?: this.text?.toString()
        if (isPresent(value)) {
            setText(value)
            // Puts the cursor after the new text.
            if (setSelection) setSelection(value!!.length)
        } else {
            setText(" ")
        }
    }

    fun getValue(): String {
        // Trimming removes the " " placeholder, so a blank field reads as "".
        return text?.trim().toString()
    }

    fun isPresent(textParam: String? = null): Boolean {
        // Null falls back to the field's current text, so " " counts as absent.
        val text = textParam ?: text
        return text != null && text.isNotEmpty() && !text.isBlank()
    }

    private fun toggleError(errorMsg: String? = null) {
        if (showError) {
            // TextInputLayout wraps its EditText in an inner frame, so the layout is the
            // grandparent; with any other grandparent no error is shown.
            val parent = parent.parent
            if (parent != null && parent is TextInputLayout) {
                parent.error = errorMsg
            }
        } else {
            OrganizerApplication.context.currentActivity
                ?.handleFieldValidationError(this, errorMsg, showErrorBGTint)
        }
    }

    private val onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (!isPresent()) {
            // Clears the placeholder space on focus so typing does not start after it, and puts it
            // back when focus leaves.
            if (hasFocus) {
                (v as EditText).setText("")
            } else {
                (v as EditText).setText(" ")
            }
        }
    }

    fun validate(): Boolean {
        // A blank field fails only when an empty message is set; otherwise any earlier error is
        // cleared first.
        if (!isPresent() && emptyErrMsg.isNotEmpty()) {
            toggleError(emptyErrMsg)
            return false
        } else {
            toggleError()
        }
        // An unknown regexRef key or an empty validationErrMg passes without matching; matches()
        // needs the whole untrimmed text to fit the pattern.
        return if (regexRef.isNotEmpty() && isPresent()) {
            BackstageConstants.REGEX_MAP[regexRef]?.let {
                var res = true
                if (validationErrMg.isNotEmpty()) {
                    res = text?.let { txText ->
                        it.matcher(txText).matches()
                    } ?: false
                    if (!res) {
                        toggleError(validationErrMg)
                    } else {
                        toggleError()
                    }
                }
                res
            } ?: true
        } else {
            true
        }
    }
}
