/*
 * Splash screen that waits two seconds and then either goes straight to MainActivity for a
 * signed-in user or switches to a welcome layout. That layout plays an animation and shows an
 * explore button leading to MainActivity. The delayed work is posted on a Handler, and onDestroy
 * clears it so it cannot run after the activity is gone.
 */
package com.zoho.backstage.organizer.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.databinding.ActivitySplashBinding
import com.zoho.backstage.organizer.util.IAMUtil
import com.zoho.backstage.organizer.util.ViewUtil
import com.zoho.backstage.organizer.util.getInflater

class SplashScreenActivity : AppCompatActivity(), View.OnClickListener {
    private val handler = Handler()

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        // A local lazy binding; the delayed lambda captures it so it can swap layouts later.
        val binding by lazy{
            ActivitySplashBinding.inflate(getInflater(this))
        }
        setContentView(binding.root)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        window.statusBarColor = Color.WHITE
        // The sign-in check runs when the 2000 ms delay fires, not when the activity is created.
        handler.postDelayed({
            if(IAMUtil.isUserSignedIn()) {
                navigateToMain()
            }
            else {
                ViewUtil.makeGone(binding.activitySplashFirstLt)
                ViewUtil.makeVisible(binding.activitySplashExploreLt)
                window.statusBarColor = ContextCompat.getColor(
                    OrganizerApplication.context,
                    R.color.colorStatusBar
                )
                // Clears the light status bar flag set above, to suit the colored bar.
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE

                binding.activitySplashExploreLav.imageAssetsFolder = "images"
                binding.activitySplashExploreLav.setAnimation("welcome.json")
                binding.activitySplashExploreLav.playAnimation()
                binding.activitySplashExploreBtn.setOnClickListener(this@SplashScreenActivity)
            }
        }, 2000)
    }


    override fun onDestroy() {
        // The null token removes every pending callback, so a destroyed splash never navigates or
        // touches its views.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.activity_splash_explore_btn -> navigateToMain()
        }
    }

    private fun navigateToMain() {
        val mainIntent = Intent(this@SplashScreenActivity, MainActivity::class.java)
        startActivity(mainIntent)
        // Finishing takes the splash off the back stack, so back from MainActivity does not return
        // here.
        finish()
    }
}
