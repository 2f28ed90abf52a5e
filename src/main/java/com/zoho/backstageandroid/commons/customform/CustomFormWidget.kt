/*
 * Hosts a custom form in a FrameLayout whose inflated layout holds a RecyclerView and a progress
 * view, and passes each non-null property it is given on to a CustomFormFieldAdapter. Each setter
 * stores its value, creates the adapter on first need through checkAndSetAdapter, then pushes the
 * value in, so setters may run in any order. Detaching drops the adapter. Attaching builds a fresh
 * adapter and replays only the stored value map into it.
 */
package com.zoho.backstageandroid.commons.customform

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.zoho.backstageandroid.commons.builder.CustomFormRenderer
import com.zoho.backstageandroid.commons.customform.adapter.CustomFormFieldAdapter
import com.zoho.backstageandroid.commons.databinding.CustomFormViewBinding
import com.zoho.backstageandroid.commons.interfaces.CustomFormListener
import com.zoho.backstageandroid.commons.util.makeGone
import com.zoho.backstageandroid.commons.util.makeVisible
import com.zoho.eventz.proto.form.CustomFormFormat

class CustomFormWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    FrameLayout(context,attrs,defStyleAttr) {

    private val binding = CustomFormViewBinding.inflate(LayoutInflater.from(context), this, true)

    var onDoneClickCallback : ((CustomFormFormat?) -> Unit)? = null
        set(value) {
            field = value
            // A null callback is stored but not passed on, so the adapter keeps whatever callback
            // it already had.
            onDoneClickCallback?.let {
                checkAndSetAdapter()
                binding.customFormRecyclerView.adapter?.let { adapter ->
                    (adapter as CustomFormFieldAdapter).updateDoneClickCallback(it)
                }
            }
        }

    var customFormListener: CustomFormListener? = null
        set(value) {
            // A null listener is ignored and the previous one stays. The unchecked cast below
            // holds because checkAndSetAdapter has just made sure an adapter exists.
            value?.let {
                field = value
                checkAndSetAdapter()
                (binding.customFormRecyclerView.adapter as CustomFormFieldAdapter).setCustomFormUpdateListener(it)
            }
        }

    var customForm: CustomFormFormat? = null
        set(value) {
            // The renderer check runs before the field is stored, so a failed assignment keeps the
            // previous form.
            if (CustomFormRenderer.instance == null) {
                throw IllegalStateException("build customFormRenderer and call render on that before setting customForm.")
            }
            field = value
            value?.let { _customForm ->
                checkAndSetAdapter()
                binding.customFormRecyclerView.adapter?.let { adapter ->
                    (adapter as CustomFormFieldAdapter).updateCustomForm(_customForm)
                }
            }
        }

    var customFormValueMap : Map<String, CustomFormValue>? = null
        set(value){
            field = value
            // The cast does not copy, so the adapter gets the very map instance the caller
            // assigned.
            value?.let { customFormValueMap ->
                checkAndSetAdapter()
                binding.customFormRecyclerView.adapter?.let {
                    (it as CustomFormFieldAdapter).updateCustomFormValueMap(customFormValueMap as MutableMap)
                }
            }
        }


    /**
     * A property initializer does not run its setter, so the progress view keeps its layout
     * visibility until showLoader is first assigned.
     */
    var showLoader: Boolean = true
    set(value)  {
        field = value
        value.let {
            if (it) {
                binding.progress.makeVisible()
            } else {
                binding.progress.makeGone()
            }
        }
    }

    var isDarkMode : Boolean = false
    set(value) {
        field = value
    }

    var selectedTicketClassId : String? = null
        set(value) {
            field = value
            value?.let { ticketClassId ->
                checkAndSetAdapter()
                binding.customFormRecyclerView.adapter?.let {
                    (it as CustomFormFieldAdapter).setSelectedTicketClassId(ticketClassId)
                }
            }
        }

    var userHasAccess : Boolean = true
        set(value) {
            field = value
            // Unlike the other setters, this one forwards every assignment, including repeats of
            // the same value.
            checkAndSetAdapter()
            binding.customFormRecyclerView.adapter?.let {
                (it as CustomFormFieldAdapter).setUserHasAccess(value)
            }
        }

    var fieldErrorMap : Map<String, String>? = null
        set(value) {
            field = value
            // Assigning null only clears the stored map. The adapter is not called, so it keeps
            // the errors it last received.
            if (value != null) {
                checkAndSetAdapter()
                binding.customFormRecyclerView.adapter?.let {
                    (it as CustomFormFieldAdapter).showFieldErrors(value)
                }
            }
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A detach leaves the adapter null, so this builds a new one. Only the value map is
        // replayed: it is reported to the listener with a null second argument and handed to the
        // adapter. The form, callbacks and other settings reach the new adapter only when they are
        // assigned again.
        checkAndSetAdapter()
        customFormValueMap?.let { customFormValueMap ->
            customFormListener?.updateCustomFormData(customFormValueMap, null)
            binding.customFormRecyclerView.adapter?.let {
                (it as CustomFormFieldAdapter).updateCustomFormValueMap(customFormValueMap as MutableMap)
            }
        }
    }

    private fun checkAndSetAdapter() {
        if (binding.customFormRecyclerView.adapter == null) {
            binding.customFormRecyclerView.adapter = CustomFormFieldAdapter(context)
        }
    }

    /**
     * The cast assumes an adapter exists. Before any setter runs, or after a detach, the adapter
     * is null and the cast throws.
     */
    fun getUpdatedCustomForm() : CustomFormFormat? {
        val adapter = binding.customFormRecyclerView.adapter
        return (adapter as CustomFormFieldAdapter).getUpdatedCustomForm()
    }

    fun setCustomFormUpdateListener(customFormListener: CustomFormListener) {
        // The property setter already creates the adapter and registers this listener, so the call
        // below registers it a second time.
        this.customFormListener = customFormListener
        val adapter = binding.customFormRecyclerView.adapter
        (adapter as CustomFormFieldAdapter).setCustomFormUpdateListener(customFormListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.customFormRecyclerView.adapter = null
    }

}
