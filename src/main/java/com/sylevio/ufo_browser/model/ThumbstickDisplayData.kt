/*
 * Holds how the thumbstick is drawn: a source style (image, color or transparent) with its files
 * and color, a family and relative size per corner, and border and background settings. It is
 * stored as Gson JSON, and parceling writes and reads that same string. shapeModel turns the
 * corner fields into a Material ShapeAppearanceModel.
 */
package com.sylevio.ufo_browser.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ThumbstickDisplayData(
    var sourceType: Int = STYLE_IMAGE,
    var fileName: String = "",
    var originFileName: String = "",
    var sourceColor: Int = Color.parseColor("#4946a7f5"),
    var leftTopCornerFamily: Int = 0,
    var rightTopCornerFamily: Int = 0,
    var leftBottomCornerFamily: Int = 0,
    var rightBottomCornerFamily: Int = 0,
    val leftTopCornerPercent: Float = 0.5f,
    val rightTopCornerPercent: Float = 0.5f,
    val leftBottomCornerPercent: Float = 0.5f,
    val rightBottomCornerPercent: Float = 0.5f,
    val showBorder: Boolean = true,
    val borderColor: Int? = Color.parseColor("#b1ffffff"),
    val borderSize: Int = 5,
    val backgroundColor: Int? = Color.TRANSPARENT,
) : Parcelable {

    companion object {
        const val SHAPE_CIRCLE = 0
        const val SHAPE_ROUND_RECTANGLE = 1
        const val SHAPE_CUSTOM = 2

        /**
         * Values for sourceType; the default is STYLE_IMAGE.
         */
        const val STYLE_IMAGE = 0
        const val STYLE_COLOR = 1
        const val STYLE_TRANSPARENT = 2

        /** The settings kept as JSON (toJson); null or an empty text gives the defaults. */
        @JvmStatic
        fun from(json: String?): ThumbstickDisplayData =
            if (json.isNullOrEmpty()) ThumbstickDisplayData() else Gson().fromJson(json, ThumbstickDisplayData::class.java)

        /** Reads back the JSON that writeToParcel wrote. */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ThumbstickDisplayData> {
            // A null string read from the parcel falls back to the defaults through from;
            // malformed JSON makes Gson throw.
            override fun createFromParcel(source: Parcel): ThumbstickDisplayData = from(source.readString())
            override fun newArray(size: Int): Array<ThumbstickDisplayData?> = arrayOfNulls(size)
        }
    }

    // Written by hand, with CREATOR above: no parcelize compiler plugin runs in this build.
    override fun describeContents(): Int = 0

    /**
     * The whole object goes in as one string, so every field Gson serializes survives the parcel
     * round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(toJson())

    fun toJson(): String = Gson().toJson(this)

    /**
     * Builds a new model on every read from the current corner fields. With the defaults (family 0
     * and 0.5 on each corner), a square view gets a circular outline.
     */
    val shapeModel: ShapeAppearanceModel
        get() = ShapeAppearanceModel.Builder(ShapeAppearanceModel()).apply {
            setTopLeftCorner(leftTopCornerFamily, RelativeCornerSize(leftTopCornerPercent))
            setTopRightCorner(rightTopCornerFamily, RelativeCornerSize(rightTopCornerPercent))
            setBottomLeftCorner(leftBottomCornerFamily, RelativeCornerSize(leftBottomCornerPercent))
            setBottomRightCorner(rightBottomCornerFamily, RelativeCornerSize(rightBottomCornerPercent))
        }.build()
}
