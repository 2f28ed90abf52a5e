/*
 * Checks the signed-in start path: splash is set up and idled two seconds. startNext must then
 * find MainActivity requested, and after it is set up, HomeActivity.
 */
package com.zoho.backstage.organizer

import android.os.Looper
import com.zoho.backstage.organizer.activity.HomeActivity
import com.zoho.backstage.organizer.activity.MainActivity
import com.zoho.backstage.organizer.activity.SplashScreenActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class AppStartTest : AppTest() {

    @Test
    fun signedInUserGoesFromSplashToHome() {
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        startNext(MainActivity::class.java)
        startNext(HomeActivity::class.java)
    }
}
