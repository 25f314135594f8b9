/*
 * Playback state of a video: position and length, pause and loop flags, speed, and optional fit
 * and position.
 */
package com.sylevio.ufo_browser.model

import androidx.annotation.Keep

@Keep
data class VideoPlayInfo(
    val currentTime :Double,
    val duration :Double,
    val paused:Boolean = false,
    val loop:Boolean = false,
    val playbackRate:Float = 1.0f,
    val objectFit:String? = null,
    val objectPosition:Int? = null,
)
