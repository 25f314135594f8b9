/*
 * Fills one recycled list row from a PageInfo, with bind as the only entry point. It applies the
 * compact-layout tweaks, clears leftover tints and filters, shows a favicon and puts a placeholder
 * in the page image. Then it sets the background color, starts the real image load, and sets text,
 * theming and click listeners. Because RecyclerView reuses holders, every view property that some
 * rows change is set again on each bind. Image work goes through Coil requests or ImageViewLoader,
 * all aimed at the binding's views, so a load started later in bind replaces the placeholder.
 */
package app.browser.page

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorInt
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.TheApplication
import com.sylevio.ufo_browser.db.entity.PageInfo
import app.browser.ui.ImageViewLoader
import app.browser.ui.log
import app.browser.ui.toColorIntOrNull
import coil.imageLoader
import coil.request.ImageRequest
import app.dispatch.CommonUtils
import com.sylevio.ufo_browser.databinding.ItemPageBinding
import theme.ViewThemer
import androidx.recyclerview.widget.RecyclerView
import callbacks.ResultHandler

/**
 * isCompactMode is fixed for the holder's life, so the compact changes in bind never need undoing,
 * and a holder made with false never runs them.
 */
class PageViewHolder(private val context: Context, private val binding: ItemPageBinding, private val isCompactMode: Boolean) :
    RecyclerView.ViewHolder(binding.root) {
    @ColorInt
    private val defaultWebPageColor: Int = Color.parseColor("#666666")

    @ColorInt
    private val densityToDpFactor: Int = context.getColor(R.color.common_button_color)
    private val defaultFaviconResId: Int = R.drawable.ic_purple
    /**
     * lazy calls PageActions.grayscaleFilter on first access and keeps that one filter for the
     * holder's life.
     */
    private val pageGrayscaleFilter by lazy(PageActions.grayscaleFilter)

    fun bind(position: Int, page: PageInfo, clickHandler: ResultHandler?) {
        ("PageViewHolder : " + position).log()
        // 컴팩트 모드 설정
        if (this.isCompactMode) {
            // 삭제 버튼과 URL 숨김
            binding.delete.visibility = View.GONE
            binding.url.visibility = View.GONE

            // name 뷰 마진 조정
            val nameParams = binding.name.layoutParams as ViewGroup.MarginLayoutParams
            // getDimension returns pixels as a float, and toInt truncates, so 16.5 becomes 16.
            nameParams.bottomMargin = context.getResources().getDimension(R.dimen.spacing_normal).toInt()
            // Assigning layoutParams back requests a new layout, which changing the fields alone
            // would not do.
            binding.name.layoutParams = nameParams

            // 파비콘 위치 조정
            val faviconParams = binding.favicon.layoutParams as ViewGroup.MarginLayoutParams
            faviconParams.marginStart =
                context.getResources().getDimension(R.dimen.spacing_normal).toInt()
            binding.favicon.layoutParams = faviconParams

            // 파비콘 크기 조정
            val iconSize = context.getResources().getDimension(R.dimen.spacing_small).toInt()
            // Equal padding on all sides shrinks the drawn icon inside the view's bounds rather
            // than resizing the view.
            binding.favicon.setPadding(iconSize, iconSize, iconSize, iconSize)
        }
        // A recycled view may still carry a tint from an earlier row, so both tints are cleared
        // before new images arrive.
        binding.favicon.setImageTintList(null)
        binding.pageImage.setImageTintList(null)
        // 초기 favicon 설정
        val favicon = rememberFavicon(page)
        setupFavicon(favicon, page)

        // 기본 이미지 로딩
        binding.pageImage.setScaleType(ImageView.ScaleType.CENTER_CROP)
        setupPageImage()

        // 색상 설정
        val themeColor = page.themeColor?.toColorIntOrNull()
        // A themeColor that is null, or that toColorIntOrNull turns into null, falls back to the
        // gray default.
        binding.pageImage.setBackgroundColor(themeColor ?: defaultWebPageColor)

        // 이미지/favicon 로딩
        loadPageImages(page)

        // Runs on every bind so that a filter or alpha set on an earlier row does not carry over.
        binding.pageImage.setColorFilter(null)
        binding.pageImage.setAlpha(1f)
        binding.favicon.setColorFilter(null)
        // 텍스트 설정
        setupTextElements(page)

        // 테마 적용
        val themeableViews = arrayOf<View>(binding.name, binding.url, binding.date)
        ViewThemer.applyTheme(this.context, *themeableViews)

        // 클릭 리스너 설정
        setupClickListeners(clickHandler, page, position)
    }

    private fun rememberFavicon(page: PageInfo): String? {
        val favicon =
            page.bestFavicon()?.takeIf {
                !it.isBlank()
            }
        return favicon
    }

    private fun setupFavicon(
        faviconUrl: String?,
        page: PageInfo,
    ) {
        binding.favicon.run {
            if (faviconUrl != null) {
                "imageUrl : $faviconUrl".log()
                val specialFavicon = page.specialFavicon
                // A non-blank specialFavicon wins over faviconUrl. Its string is encoded to UTF-8
                // bytes and handed to Coil as the image data.
                if (specialFavicon != null && !specialFavicon.isBlank()) {
                    val faviconByteArray = specialFavicon.toByteArray()
                    this.context.imageLoader.enqueue(
                        ImageRequest.Builder(this.context)
                            .apply {
                                data(faviconByteArray)
                                target(this@run)
                                crossfade(true)
                            }.build(),
                    )
                } else {
                    ImageViewLoader.loadImage(this,
                        faviconUrl,
                        defaultFaviconResId,
                        page.url.orEmpty(),
                        0L,
                        true,
                        densityToDpFactor,
                    )
                }
                // The view is made visible in both branches, before the request finishes. Only a
                // missing favicon hides it.
                this.visibility = View.VISIBLE
            } else {
                this.visibility = View.GONE
            }
        }
    }

    private fun setupPageImage() {
        binding.pageImage.run {
            this.context.imageLoader.enqueue(
                ImageRequest.Builder(this.context)
                    .apply {
                        // Placeholder from the same drawable as the favicon fallback, shown until
                        // the request from loadPageImages replaces it.
                        data(defaultFaviconResId)
                        target(this@run)
                    }.build(),
            )
        }
    }

    private fun loadPageImages(page: PageInfo) {
        binding.pageImage.run {
            try {
                val imageSvgData = page.imageSvgData
                // Sources are tried in order: error asset, inline SVG data, imageUrl, best
                // favicon, then the default drawable. For example, a page with isPageError true
                // and an imageUrl still shows the failure asset.
                when {
                    page.isPageError -> {
                        TheApplication.imageLoader.enqueue(
                            ImageRequest.Builder(this.context)
                                .apply {
                                    data(Uri.parse("file:///android_asset/img/fail_ufo.svg"))
                                    target(this@run)
                                }.build(),
                        )
                    }
                    // Only null skips this branch, so an empty imageSvgData still goes to Coil,
                    // unlike specialFavicon, which must be non-blank.
                    imageSvgData != null -> {
                        val svgByteArray = imageSvgData.toByteArray()
                        this.context.imageLoader.enqueue(
                            ImageRequest.Builder(this.context)
                                .apply {
                                    data(svgByteArray)
                                    target(this@run)
                                    crossfade(true)
                                }.build(),
                        )
                    }
                    else -> {
                        // imageUrl이 있으면 로드, 없으면 bestFavicon 시도
                        val imageUrlOrNull =
                            page.imageUrl?.takeIf {
                                !it.isBlank()
                            }

                        when {
                            imageUrlOrNull != null -> {
                                // imageUrl이 있으면 로드
                                ImageViewLoader.loadImage(this, imageUrlOrNull, defaultFaviconResId, page.url.orEmpty(), page.id, false, Color.BLACK)
                            }
                            else -> {
                                // bestFavicon 로드, 없으면 기본 이미지
                                val bestFaviconOrNull =
                                    page.bestFavicon()?.takeIf {
                                        !it.isBlank()
                                    }

                                if (bestFaviconOrNull != null) {
                                    // A favicon is small, so FIT_CENTER shows the whole icon
                                    // instead of cropping it the way CENTER_CROP would.
                                    this.scaleType = ImageView.ScaleType.FIT_CENTER
                                    ImageViewLoader.loadImage(this, bestFaviconOrNull, defaultFaviconResId, page.url.orEmpty(), 0L, true, Color.BLACK)
                                } else {
                                    this.context.imageLoader.enqueue(
                                        ImageRequest.Builder(this.context)
                                            .apply {
                                                data(defaultFaviconResId)
                                                target(this@run)
                                            }.build(),
                                    )
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Only exceptions thrown while building or starting a request reach this catch.
                // Coil's enqueue returns before loading, so a later download failure does not come
                // here.
                e.printStackTrace()
                // 기본 이미지로 폴백
                this.context.imageLoader.enqueue(
                    ImageRequest.Builder(this.context)
                        .apply {
                            data(defaultFaviconResId)
                            target(this@run)
                        }.build(),
                )
            }
        }
    }

    private fun setupTextElements(page: PageInfo) {
        binding.run {
            name.text = page.pageTitle
            url.text = page.url.orEmpty()
            date.text = CommonUtils.timeAgo(page.modified, this@PageViewHolder.context)
        }
    }

    private fun setupClickListeners(
        clickHandler: ResultHandler?,
        page: PageInfo,
        position: Int,
    ) {
        binding.run {
            // Listeners are replaced on each bind so they capture this row's page and position.
            // The delete button passes 0 and the row passes 1 as the last argument, so one
            // listener class serves both.
            delete.setOnClickListener(PageItemClickListener(clickHandler, position, page, 0))
            root.setOnClickListener(PageItemClickListener(clickHandler, position, page, 1))
            // The long press gets its own listener and receives neither clickHandler nor position.
            root.setOnLongClickListener(PageItemLongClickListener(page, 0))
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
