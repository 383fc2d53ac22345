/*
 * Wraps Glide for a single ImageView: create binds the view, then each call loads a url into it,
 * with or without a placeholder shown until the image arrives.
 */
package com.template.common.utils.image

import android.widget.ImageView
import com.bumptech.glide.Glide

class GlideImageLoader private constructor(private val imageView: ImageView) {

    fun loadImageNoPlaceholder(url: String?) {
        Glide.with(imageView).load(url).into(imageView)
    }

    fun loadImage(url: String?, placeholderRes: Int) {
        Glide.with(imageView).load(url).placeholder(placeholderRes).into(imageView)
    }

    companion object {
        fun create(imageView: ImageView) = GlideImageLoader(imageView)
    }
}
