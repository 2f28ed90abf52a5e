package com.zoho.backstage.organizer.constants

/**
 * One onboarding slide: the Lottie asset file, then the title and the description string ids.
 */
data class SlideContent(val jsonId: String, val slideHeaderId: Int, val slideDescriptionId: Int)
