package com.zoho.backstage.organizer.activity.core

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.appbar.MaterialToolbar
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.MainActivity
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.util.IAMUtil
import com.zoho.backstage.organizer.util.PexUtil
import com.zoho.backstage.organizer.view.BSEditText
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.File
import retrofit2.HttpException

abstract class BaseAppCompatActivity : AppCompatActivity() {
    private val disposables = CompositeDisposable()

    abstract val contentView: View

    open fun onNetworkChange(isConnected: Boolean) {}

    open fun onDialogDismissed() {}

    open fun showBadgeNotConfigUI(event: Event) {}

    /**
     * The reified type lets T::class.java name the target activity without a Class argument.
     */
    inline fun <reified T> transitionTo(extraBundles: Bundle? = null) {
        val intent = Intent(this, T::class.java)
        extraBundles?.let {
            intent.putExtras(it)
        }
        startActivity(intent)
    }

    // region Handling of Transitions

    /**
     * Fetches the current user through IAMUtil
     */
    fun getUserProfile() {
        IAMUtil.getCurrentUser()
    }

    fun handleOAuthTokenFetchError(iamErrorCodes: IAMErrorCodes) {
        when (iamErrorCodes) {
            IAMErrorCodes.no_user, IAMErrorCodes.SSL_ERROR -> {
                // Only these two codes log the user out; when logout completes, the app returns to
                // MainActivity. Other codes are ignored.
                dispose(IAMUtil.performLogout().subscribe { startActivity(Intent(this, MainActivity::class.java)) })
            }
            else -> {}
        }
    }
    // endregion


    // region Overridden Lifecycle Event Methods of Activity
    override fun onCreate(savedInstanceState: Bundle?) {
        // contentView is read here, before super.onCreate, so a subclass must be able to build its
        // view without anything set up in its own onCreate.
        changeStatusBarColor()
        setContentView(contentView)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        PexUtil.resumeConnection()
        // The activity registers itself as current on every resume and restart.
        OrganizerApplication.context.currentActivity = this
    }

    override fun onRestart() {
        super.onRestart()
        OrganizerApplication.context.currentActivity = this
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onDestroy() {
        Log.d("onDestroy", "onDestroy called")
        clearReferences()
        disposables.clear()

        super.onDestroy()
    }

    /**
     * To clear the previous references and to prevent memory leaks
     */
    private fun clearReferences() {
        // Clear only if this is still the current activity, because another activity may already
        // have registered itself in onResume before this one is destroyed.
        if (this == OrganizerApplication.context.currentActivity) {
            OrganizerApplication.context.clearCurrentActivity()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // The cache directory is trimmed on every stop. Failures are printed and never
            // propagate.
            trimCache(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // endregion

    open fun trimCache(context: Context) {
        try {

            val dir = context.cacheDir
            deleteDir(dir)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    open fun deleteDir(dir: File?): Boolean {
        // A null or non-directory argument returns false and deletes nothing. The walk is
        // depth-first, and the first child that returns false stops it.
        if (dir != null && dir.isDirectory) {
            val children = dir.list() as Array<String>
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
            // This also deletes the directory itself, including the cache directory passed in by
            // trimCache.
            return dir.delete()
        } else return false
    }

    // region Helper Methods
    fun dispose(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * To finish the current activity and set the result of the activity
     *
     * @param intent : intent to be set to the activity (default = null)
     * @param resultCode : result of the activity (default = RESULT_OK)
     */
    fun finishActivity(intent: Intent? = null, resultCode: Int = RESULT_OK) {
        setResult(resultCode, intent)
        OrganizerApplication.context.currentActivity = this
        finish()
    }

    /**
     * Method to change the status bar color
     */
    open fun changeStatusBarColor() {
        window.statusBarColor = ContextCompat.getColor(OrganizerApplication.context, R.color.colorStatusBar)
    }

    /**
     * Method to validate input fields
     *
     * @param validationInputFields : An array of BSEditText which needs to be validated
     * @return : The result whether the validation is successful of not
     */
    fun validateFields(validationInputFields: Array<BSEditText>): Boolean {
        var isValid = true
        validationInputFields.forEach {
            // validate() is called before the &&, so every field is validated and can show its own
            // error even after an earlier one fails. Swapping the operands would short-circuit.
            isValid = it.validate() && isValid
        }
        return isValid
    }

    /**
     * Method handling field validation errors
     */

    open fun handleFieldValidationError(editText: BSEditText, errorMsg: String?, showErrorBGTint: Boolean = false) {
        // The error TextView is found by the id "<fieldName>Error" in the current layout.
        val errorField = resources.getIdentifier("${editText.fieldName}Error", "id", packageName)
        if (errorField != 0) {
            val errorView = findViewById<TextView>(errorField)
            // A null errorMsg clears the error instead of showing one.
            errorMsg?.let {
                errorView.text = it
                if (showErrorBGTint) {
                    // Fields use either a tint or a border drawable for errors, and clearError
                    // must be called with the same showErrorBGTint value to undo it.
                    editText.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.errorColor))
                } else {
                    editText.setBackgroundResource(R.drawable.edit_text_err_border)
                }

            } ?: run {
                clearError(editText, errorView, showErrorBGTint)
            }
        }
    }
    
    /**
     * Method to clear BSEditText
     *
     * @param editText  : The BSEditText which needs to be cleared
     * @param errorField : The TextView associated with the BSEditText
     */
    fun clearError(editText: BSEditText, errorField: TextView, showErrorBGTint: Boolean) {
        errorField.text = null
        if (showErrorBGTint) {
            editText.backgroundTintList = null
        } else {
            editText.setBackgroundResource(R.drawable.edit_text_border)
        }

    }

    /**
     * Method to add a close option for the toolbar
     *
     * @param toolbar  : The Toolbar in which the close option which needs to be added
     * @param drawableId : The id of the drawable icon which needs to be applied
     */
    fun addCloseOptionToolbar(toolbar: Toolbar, @DrawableRes drawableId: Int? = null) {
        // The default icon here is ic_back_arrow_, while the MaterialToolbar overload defaults to
        // ic_back_arrow.
        toolbar.setNavigationIcon(drawableId ?: R.drawable.ic_back_arrow_)
        setSupportActionBar(toolbar)
    }

    /**
     * Method to add a close option for the toolbar
     *
     * @param materialToolbar  : The MaterialToolbar in which the close option which needs to be added
     * @param drawableId : The id of the drawable icon which needs to be applied
     */
    fun addCloseOptionToolbar(materialToolbar: MaterialToolbar, @DrawableRes drawableId: Int? = null) {
        materialToolbar.setNavigationIcon(drawableId ?: R.drawable.ic_back_arrow)
        setSupportActionBar(materialToolbar)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation finishes with RESULT_OK and returns the activity's own launch intent as
        // the result data.
        finishActivity(intent)
        return false
    }

    fun handleAPIError(httpException: HttpException) {
    }
    
    /**
     * Commits the transaction, allowing state loss when the fragment manager state is already saved
     */
    open fun FragmentTransaction.safeCommitFragmentTransaction() {
        try {
            // After the state is saved, commit() throws IllegalStateException, so the transaction
            // is committed allowing state loss instead. Any other exception is swallowed.
            if (supportFragmentManager.isStateSaved) {
                commitAllowingStateLoss()
            } else {
                commit()
            }
        } catch (e: java.lang.Exception) {
        }
    }

    @JvmName("safeCommitTransaction")
    fun safeCommitFragmentTransaction(fragmentTransaction: FragmentTransaction) = fragmentTransaction.safeCommitFragmentTransaction()

    // endregion
}
