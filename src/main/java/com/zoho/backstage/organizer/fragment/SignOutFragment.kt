/*
 * Bottom sheet that offers cancel or sign-out; sign-out closes the sheet first and then calls the
 * listener passed in at construction.
 */
package com.zoho.backstage.organizer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zoho.backstage.organizer.activity.SignOutListener
import com.zoho.backstage.organizer.databinding.SignOutBinding

/**
 * Package-level property. Inside Fragment subclasses the member activity shadows it, so code there
 * does not see this value.
 */
var activity: FragmentActivity?=null

class SignOutFragment(val signOutListener: SignOutListener? = null) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding:SignOutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After rotation or process death the system rebuilds a shown sheet without its
        // constructor arguments, which no Bundle can hold; it closes instead.
        if (signOutListener == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = SignOutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.signOutCancelTv.setOnClickListener {
            this@SignOutFragment.dismiss()
        }
        binding.signOutSignoutTv.setOnClickListener {
            this@SignOutFragment.dismiss()
            // dismiss() runs first, so the sheet is already closing when performSignOutUser runs;
            // with no listener the tap only closes the sheet.
            signOutListener?.performSignOutUser()
        }
    }

    companion object {
        const val TAG = "SignoutActionBottomDialog"
    }
}
