package com.zoho.backstage.organizer.activity

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.databinding.ActivityAttendeeListBinding
import com.zoho.backstage.organizer.fragment.AttendeeListFragment

/**
 * Hosts the attendee list opened from check-in. The launch extras (attendeeStatus,
 * isSearchClicked, ...) become the fragment's arguments; their presence marks the list as opened
 * from check-in.
 */
class AttendeeListActivity : BaseAppCompatActivity() {
    private val binding: ActivityAttendeeListBinding by lazy {
        ActivityAttendeeListBinding.inflate(layoutInflater)
    }
    override val contentView: ConstraintLayout by lazy {
        binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigateToAttendeeList()
    }

    private fun navigateToAttendeeList() {
        val transaction = supportFragmentManager.beginTransaction()
            .replace(R.id.activityAttendeeListFL, AttendeeListFragment().apply { arguments = intent.extras })
        transaction.safeCommitFragmentTransaction()
    }
}
