/*
 * Drives a DonutChart toward a target over a set duration: each frame passes target × interpolated
 * time to updateValue, so a target of 80 at time 0.5 gives 40.
 */
package com.zoho.backstage.organizer.view

import android.view.animation.Animation
import android.view.animation.Transformation

class DonutChartAnimation(
    private val donutChart: DonutChart,
    private val newAngle: Float,
    duration: Long
) : Animation() {

    init {
        this.duration = duration
    }

    override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
        donutChart.updateValue(newAngle * interpolatedTime)
    }
}
