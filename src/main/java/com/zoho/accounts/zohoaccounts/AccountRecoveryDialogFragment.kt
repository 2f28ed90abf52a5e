/*
 * Shows a dialog that cannot be cancelled, with three numbers taken from a push notification, and
 * sends the number the user taps to verifyPushOtp for account recovery. getInstance sets the
 * notification and the listener. onViewCreated restores the notification from saved state, fills
 * in the buttons and starts listening to the discard flow. Every exit path tells the listener and
 * finishes the host activity: a successful or failed verification, a deny tap, a notification with
 * no numbers, no network, no session token, or a discard event.
 */
package com.zoho.accounts.zohoaccounts

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.zoho.accounts.zohoaccounts.listener.AccountRecoveryCallback

class AccountRecoveryDialogFragment : DialogFragment(), View.OnClickListener {
    lateinit var progressBar: ProgressBar
    var iamNotification: IAMNotification? = null
    var sessionToken: String? = null
    var onVerifyPushListener: OnVerifyPushListener? = null
    lateinit var pushNumber1: MaterialButton
    lateinit var pushNumber2: MaterialButton
    lateinit var pushNumber3: MaterialButton

    override fun onStart() {
        super.onStart()
        // Together with isCancelable in onCreate, this keeps the dialog open until one of the
        // explicit exit paths closes it.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view =
                inflater.inflate(R.layout.account_recovery_dialog_fragment, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pushNumber1 = view.findViewById(R.id.push_number1)
        pushNumber2 = view.findViewById(R.id.push_number2)
        pushNumber3 = view.findViewById(R.id.push_number3)
        val deny = view.findViewById<AppCompatButton>(R.id.deny)
        progressBar = view.findViewById(R.id.push_progress_bar)
        // After recreation the notification comes back from the JSON written in
        // onSaveInstanceState. onVerifyPushListener has no saved copy.
        if (savedInstanceState != null) {
            val notification = savedInstanceState.getString("Notification")
            notification?.let { iamNotification = Gson().fromJson(it, IAMNotification::class.java) }
        }
        // With no numbers to offer there is nothing to verify, so the dialog closes at once.
        if (iamNotification?.randomNumbers.isNullOrEmpty()) {
            dismiss()
            onVerifyPushListener?.onDismiss()
            activity?.finish()
        } else {
            // randomNumbers holds comma-separated values. For example, "12, 45, 78" gives buttons
            // reading "12", "45" and "78". Any count other than three leaves the buttons with
            // their layout text.
            val split = iamNotification?.randomNumbers?.split(",")
            sessionToken = iamNotification?.sessionToken
            if (split?.isNotEmpty() == true && split.size == 3) {
                pushNumber1.text = split[0].trim()
                pushNumber2.text = split[1].trim()
                pushNumber3.text = split[2].trim()
            }
            val msg = view.findViewById<AppCompatTextView>(R.id.account_recovery_verify_email)
            msg.text = iamNotification?.pushMessage
            // The number buttons get click handlers only when numbers exist. Deny is wired in both
            // branches.
            pushNumber1.setOnClickListener(this)
            pushNumber2.setOnClickListener(this)
            pushNumber3.setOnClickListener(this)
        }
        deny.setOnClickListener(this)
        // launchWhenStarted collects only while the view is at least started. Each triggerDismiss
        // emission ends the dialog the same way a deny tap does.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            AccountRecoveryNotificationDiscardEvent.dismissEvent.collect {
                dismiss()
                onVerifyPushListener?.onDismiss()
                activity?.finish()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The !! calls assume the dialog and its window exist once the fragment resumes.
        val window = dialog!!.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // The tapped button's text is parsed with toInt, so it must hold a plain integer.
            R.id.push_number1 -> verifyPush(pushNumber1.text.toString().toInt())
            R.id.push_number2 -> verifyPush(pushNumber2.text.toString().toInt())
            R.id.push_number3 -> verifyPush(pushNumber3.text.toString().toInt())
            R.id.deny -> {
                dismiss()
                onVerifyPushListener?.onDismiss()
                activity?.finish()

            }
            else -> {
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Gson serializes the notification under the key "Notification", which the restore in
        // onViewCreated reads back.
        outState.putString("Notification", Gson().toJson(iamNotification))
    }

    private fun verifyPush(number: Int) {
        // Without a network connection no request is sent, and the listener receives
        // NETWORK_ERROR.
        if (!Util.isNetworkConnected(context)) {
            activity?.finish()
            onVerifyPushListener?.onVerifyFailed(IAMErrorCodes.NETWORK_ERROR)
            return
        }
        if (!sessionToken.isNullOrEmpty()) {
            // The progress bar stays visible until either callback hides it. pushType is asserted
            // non-null with !!.
            progressBar.visibility = View.VISIBLE
            IAMOAuth2SDKImpl.getInstance(requireContext())
                    .verifyPushOtp(requireContext(),
                            number,
                            sessionToken!!,
                            iamNotification?.pushType!!,
                            iamNotification?.zuid,
                            object : AccountRecoveryCallback {
                                // Both callbacks follow the same order: hide the progress bar,
                                // dismiss, report to the listener, then finish the activity.
                                override fun onSuccess(message: String) {
                                    progressBar.visibility = View.GONE
                                    dismiss()
                                    onVerifyPushListener?.onVerifySuccess()
                                    activity?.finish()
                                }

                                override fun onFailure(errorCodes: IAMErrorCodes) {
                                    progressBar.visibility = View.GONE
                                    dismiss()
                                    onVerifyPushListener?.onVerifyFailed(errorCodes)
                                    activity?.finish()

                                }

                            })
        } else {
            activity?.finish()
            // Before the code reaches the listener, its description is replaced with the localized
            // account-recovery error text.
            val authCode = IAMErrorCodes.iam_network_response_error
            authCode.description = getString(R.string.common_sso_account_recovery_error)
            onVerifyPushListener?.onVerifyFailed(authCode)
        }
    }

    companion object {
        /**
         * This factory sets the fields directly on the new instance rather than through fragment
         * arguments.
         */
        fun getInstance(
                iamNotification: IAMNotification,
                onVerifyPushListener: OnVerifyPushListener
        ): AccountRecoveryDialogFragment {
            val accountRecoveryDialogFragment = AccountRecoveryDialogFragment()
            accountRecoveryDialogFragment.iamNotification = iamNotification
            accountRecoveryDialogFragment.onVerifyPushListener = onVerifyPushListener
            return accountRecoveryDialogFragment
        }
    }
}
