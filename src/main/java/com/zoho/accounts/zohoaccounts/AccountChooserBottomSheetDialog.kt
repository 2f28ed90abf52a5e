/*
 * Shows a bottom sheet of stored accounts where the user can sign in with one, add another, open
 * account management or remove an account. newInstance puts the URL params in the arguments and
 * keeps the callback and activity in fields. onViewCreated wires the list adapter and buttons,
 * then populateAccounts reloads users from the database and opens the login screen if there are
 * none. Each handler that passes control elsewhere clears userCancelled first, so onDismiss
 * reports user_cancelled only when the sheet closes without such a choice.
 */
package com.zoho.accounts.zohoaccounts

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.io.Serializable

class AccountChooserBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var adapter: AccountsDialogListAdapter
    private lateinit var accounts: ArrayList<UserData>
    private var removingAccount : UserData? = null
    private lateinit var progressBar : ProgressBar
    private lateinit var sdk: IAMOAuth2SDKImpl
    private lateinit var topBar : LinearLayout
    private var rvRemoveAccount : RelativeLayout? = null
    /**
     * Held in fields rather than in the arguments bundle, so these are set only when the sheet is
     * built through newInstance.
     */
    private var tokenCallback: IAMTokenCallback? = null
    private var myContext: Context? = null
    /**
     * Starts true and is cleared by any handler that passes control on; onDismiss reads it to
     * decide whether to report a cancellation.
     */
    private var userCancelled = true

    companion object {

        fun newInstance(
            activity: Activity,
            callback: IAMTokenCallback
        ): AccountChooserBottomSheetDialog {
            val bundle = Bundle()
            bundle.putSerializable(
                "params",
                URLUtils.getIAMOAuthUrlParams(activity) as Serializable
            )
            val accountChooser = AccountChooserBottomSheetDialog()
            accountChooser.tokenCallback = callback
            accountChooser.arguments = bundle
            accountChooser.myContext = activity
            return accountChooser
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ssokit_account_chooser_bottom_sheet_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sdk = IAMOAuth2SDKImpl.getInstance(requireContext())
        val dialog = dialog as BottomSheetDialog
        // Opens fully expanded instead of at the peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val fixedBottomBar = requireView().findViewById<LinearLayout>(R.id.fixed_bottom_bar)
        topBar = view.findViewById(R.id.top_bar)
        // Keep the top content clear of the fixed bottom bar once its height is known
        fixedBottomBar.post {
            val layoutParams: CoordinatorLayout.LayoutParams =
                CoordinatorLayout.LayoutParams(
                    CoordinatorLayout.LayoutParams.MATCH_PARENT,
                    CoordinatorLayout.LayoutParams.MATCH_PARENT
                )
            // The margin equals the measured bar height, for example a 120 px bar gives topBar a
            // 120 px bottom margin.
            layoutParams.setMargins(0, 0, 0, fixedBottomBar.height)
            topBar.layoutParams = layoutParams
        }
        progressBar = view.findViewById(R.id.pbProgress)
        rvRemoveAccount = view.findViewById(R.id.remove_account_layout)
        accounts = ArrayList()
        adapter = AccountsDialogListAdapter(context, accounts, object :
            AccountsDialogListAdapter.OnAccountClickedListener {
            override fun onAccountClicked(userData: UserData) {
                // Cleared before dismissing so onDismiss does not also send user_cancelled while
                // the verification login runs.
                userCancelled = false
                dismissAllowingStateLoss()
                val activity = requireActivity()
                val zuid = userData.zuid!!
                sdk.loginUserWithVerification(
                    activity,
                    zuid,
                    tokenCallback
                )
            }
            override fun onTokenError(code: IAMErrorCodes) {
                // Cleared first so the callback receives only this error code and not a second
                // user_cancelled from onDismiss.
                userCancelled = false
                tokenCallback?.onTokenFetchFailed(code)
                dismissAllowingStateLoss()
            }
        }
        )
        val accountRecyclerView = requireView().findViewById<RecyclerView>(R.id.rvAccountsList)
        accountRecyclerView.layoutManager = LinearLayoutManager(context)
        accountRecyclerView.adapter = adapter;
        // Runs after the adapter is attached because populateAccounts fills the adapter's list and
        // notifies it.
        populateAccounts()
        val addAccountLayout = view.findViewById<LinearLayout>(R.id.ll_sign_in_other_account)
        val manageTv = view.findViewById<TextView>(R.id.tv_manage)
        val removeTv = view.findViewById<TextView>(R.id.remove_account)
        val cancelTv = view.findViewById<TextView>(R.id.cancel_action)
        // The manage button stays visible only when the config allows it and a user is signed in.
        if (IAMConfig.getInstance().shouldShowManageButton()) {
            if (!sdk.isUserSignedIn()) {
                manageTv.visibility = View.GONE
            }
        } else {
            manageTv.visibility = View.GONE
        }
        removeTv.setOnClickListener {
            // On success the remove panel closes and the list is reloaded, which opens the login
            // screen if no accounts remain. On failure the panel stays as it is.
            sdk.logoutAndRemove(removingAccount!!, object : IAMOAuth2SDK.OnLogoutListener {
                override fun onLogoutSuccess() {
                    topBar.visibility = View.VISIBLE
                    rvRemoveAccount!!.visibility = View.GONE
                    populateAccounts()
                }

                override fun onLogoutFailed() {
                }
            })
        }
        cancelTv.setOnClickListener {
            topBar.visibility = View.VISIBLE
            rvRemoveAccount!!.visibility = View.GONE
        }
        addAccountLayout.setOnClickListener { presentLoginScreen() }
        manageTv.setOnClickListener {
            // Cleared before starting the activity, so the pause this causes does not report a
            // cancellation.
            userCancelled = false
            startActivity(sdk.getManageAccountsIntent(activity as Activity))
        }
    }

    /**
     * Refreshes the SSO users and replaces the contents of the list the adapter already holds, so
     * the adapter needs only a notify and no new list.
     */
    private fun populateAccounts() {
        progressBar.visibility = View.VISIBLE
        IAMOAuth2SDK.getInstance(activity as Context).refreshSSOUserDB()
        accounts.clear()
        accounts.addAll(DBHelper.getInstance(activity as Context).allUsers)
        if (accounts.isEmpty()) {
            // With no stored accounts the user goes straight to the login screen, and the sheet is
            // dismissed.
            presentLoginScreen()
        }
        adapter.notifyDataSetChanged()
        progressBar.visibility = View.GONE
    }

    private fun presentLoginScreen() {
        userCancelled = false
        val activity = requireActivity()
        sdk.presentLoginScreen(activity)
        // A failing dismiss is logged with the stored context instead of being thrown.
        try {
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            LogUtil.sendLogs(e, myContext)
        }

    }

    /**
     * Leaving the screen always closes the sheet. Unless a handler cleared the flag, this
     * dismissal is reported as user_cancelled.
     */
    override fun onPause() {
        super.onPause()
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Both checks are needed: the flag filters out chosen actions, and the callback is null
        // when the sheet was not built through newInstance.
        if (userCancelled && tokenCallback != null) {
            tokenCallback?.onTokenFetchFailed(IAMErrorCodes.user_cancelled)
        }
    }
}
