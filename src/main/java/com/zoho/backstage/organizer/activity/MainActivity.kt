/*
 * Shows the sign-in screen. If a user is already signed in, it starts HomeActivity at once;
 * otherwise it fills a ViewPager with slides from BackstageConstants.LOGIN_SLIDER_CONTENT and adds
 * a row of dot indicators. A page-change listener binds each selected slide's animation and text
 * and recolours the dots. onCreate posts a call for page 0 because selecting the first page fires
 * no change event. Tapping the login button opens the account chooser, whose callback swaps the
 * slider for a spinner. It then either sets up the API service and goes home, or restores the
 * slider and shows the error.
 */
package com.zoho.backstage.organizer.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.util.TypedValue
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.adapter.OnBoardingAdapter
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.constants.SlideContent
import com.zoho.backstage.organizer.databinding.ActivityMainBinding
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.IAMUtil
import com.zoho.backstage.organizer.util.ViewUtil
import com.zoho.backstage.organizer.util.getInflater

class MainActivity : BaseAppCompatActivity(), View.OnClickListener {

    /**
     * Inflated on first access, so contentView and every later reference share one view tree.
     */
    private val binding: ActivityMainBinding by lazy { ActivityMainBinding.inflate(getInflater(this)) }

    override val contentView: ConstraintLayout
        get() = binding.root

    /**
     * Starts empty so setLoginSliderDotIndicator returns early when called before showLoginSlider
     * has built the dots, as happens on the signed-in path.
     */
    private var loginSliderDots: Array<TextView?> = arrayOfNulls(0)

    /**
     * Pages are looked up by this prefix plus their position, e.g. "loginSlider2", so the
     * adapter's page tags must follow the same form.
     */
    private val loginSliderPagerTag = "loginSlider"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewUtil.makeGone(binding.loginSpinner.homeSpinnerView)
        binding.loginButton.setOnClickListener(this)
        setupLogin()
        val color = ContextCompat.getColor(OrganizerApplication.context, R.color.colorStatusBar)
        window.statusBarColor = color
        // Bind the first slide once the pager has laid out its pages
        window.decorView.post {
            // On the signed-in path no adapter is set, so the lookup finds nothing and the empty
            // dot array makes the indicator update do nothing.
            onBoardingSliderListener.onPageSelected(0)
        }
    }

    private fun setupLogin() {
        if (IAMUtil.isUserSignedIn()) {
            transitionToHome()
        } else {
            showLoginSlider()
        }
    }

    private fun showLoginSlider() {
        binding.onBoardingSlideViewPager.adapter =
            OnBoardingAdapter(
                this,
                R.layout.slide_layout,
                loginSliderPagerTag,
                BackstageConstants.LOGIN_SLIDER_CONTENT
            ) { _, _ ->
            }
        // The argument is the last index, not a count: with 4 slides it passes 3 and the loop
        // builds dots 0..3, four in all.
        loginSliderDots = addLoginDotsIndicator(BackstageConstants.LOGIN_SLIDER_CONTENT.size - 1)
        setLoginSliderDotIndicator(0)
        // Keeps up to five pages on each side of the current one alive, so their tagged views stay
        // findable when selected.
        binding.onBoardingSlideViewPager.offscreenPageLimit = 5
        binding.onBoardingSlideViewPager.addOnPageChangeListener(onBoardingSliderListener)
    }

    private val onBoardingSliderListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        // If the page view is not found, only the dots change and the slide stays unbound until it
        // is selected again.
        override fun onPageSelected(position: Int) {
            val sliderView: View? =
                binding.onBoardingSlideViewPager.findViewWithTag(loginSliderPagerTag + position)
            if (sliderView != null) {
                bindLoginSliderTile(BackstageConstants.LOGIN_SLIDER_CONTENT[position], sliderView)
            }
            setLoginSliderDotIndicator(position)
        }
    }

    /**
     * Reloads and restarts the Lottie animation every time the slide is selected; "images" is the
     * asset folder Lottie reads bitmap images from.
     */
    private fun bindLoginSliderTile(sliderContent: SlideContent, view: View) {
        view.findViewById<LottieAnimationView>(R.id.slide_layout_animate_lav).also {
            it.imageAssetsFolder = "images"
            it.setAnimation(sliderContent.jsonId)
            it.playAnimation()
        }
        view.findViewById<TextView>(R.id.slide_layout_title_tv)
            .text = getString(sliderContent.slideHeaderId)
        view.findViewById<TextView>(R.id.slide_layout_description_tv)
            .text = getString(sliderContent.slideDescriptionId)
    }

    private fun addLoginDotsIndicator(slidesLength: Int): Array<TextView?> {
        val dots = arrayOfNulls<TextView>(slidesLength + 1)
        for (i in 0..slidesLength) {
            dots[i] = TextView(this)
            // The dot symbol string is parsed as HTML, so it may hold an entity rather than a
            // literal character.
            dots[i]!!.text = Html.fromHtml(getString(R.string.dot_symbol))
            // getDimension returns pixels, so the size is set in pixels.
            dots[i]!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.slider_dot))
            dots[i]!!.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDim))
            binding.loginSlideDotsLayout.addView(dots[i])
        }
        return dots
    }

    private fun setLoginSliderDotIndicator(position: Int) {
        // Iterates over the slide count, not the dot count; the empty check returns before any
        // index is used when no dots exist. For position 2, dot 2 turns royal blue and the rest
        // turn mystic.
        for (i in 0..BackstageConstants.LOGIN_SLIDER_CONTENT.size - 1) {
            if (loginSliderDots.isEmpty()) return
            if (i == position) loginSliderDots[position]?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.royal_blue
                )
            )
            else loginSliderDots[i]?.setTextColor(ContextCompat.getColor(this, R.color.mystic))
        }
    }

    fun onLoginButtonClick(view: View) {
        // Only an exception thrown while opening the chooser is caught here and recorded as a
        // non-fatal; the callbacks run later, outside this try.
        try {
            IAMUtil.zAccounts.getIAMSDK().presentAccountChooser(this, object : IAMTokenCallback() {
                override fun onTokenFetchInitiated() {
                    Log.i(javaClass.simpleName, ": Token initiated")
                    ViewUtil.makeGone(binding.loginSliderLayout)
                    ViewUtil.makeVisible(binding.loginSpinner.homeSpinnerView)
                    ViewUtil.makeGone(binding.onBoardingSlideViewPager)
                    ViewUtil.makeVisible(binding.loginSpinner.loaderText)
                }

                override fun onTokenFetchComplete(iamToken: IAMToken) {
                    // The API service is set up only after a token is obtained, before
                    // HomeActivity starts.
                    OrganizerApplication.setAPIService(applicationContext)
                    transitionToHome()
                }

                override fun onTokenFetchFailed(iamErrorCodes: IAMErrorCodes) {
                    Log.i(javaClass.simpleName, "Init IAM failed: ${iamErrorCodes.description}")
                    ViewUtil.makeVisible(binding.loginSliderLayout)
                    ViewUtil.makeGone(binding.loginSpinner.homeSpinnerView)
                    ViewUtil.makeVisible(binding.onBoardingSlideViewPager)
                    ViewUtil.makeGone(binding.loginSpinner.loaderText)
                    // A cancelled chooser silently restores the slider; any other failure shows
                    // its description over the pager.
                    if (iamErrorCodes.name != "user_cancelled")
                        GeneralUtil.showError(binding.onBoardingSlideViewPager, iamErrorCodes.description)
                }
            })
        } catch (exception: Exception) {
            AppticsNonFatals.recordException(exception)
        }
    }

    private fun transitionToHome() {
        startActivity(Intent(this, HomeActivity::class.java))
        finishActivity()
    }

    override fun onClick(viewContent: View?) {
        // Only the login button registers this listener, so every click starts the login flow; the
        // !! assumes the view is non-null.
        onLoginButtonClick(viewContent!!)
    }

    /**
     * Returns true without adding items, so the options menu is shown but empty.
     */
    override fun onCreateOptionsMenu(menu: Menu) = true
}
