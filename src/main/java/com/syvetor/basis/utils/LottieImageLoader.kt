package com.syvetor.basis.utils

import android.content.Context
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide

/** Loads a remote picture into an image view (a local one when it fails) and a remote animation into a Lottie view. */
object LottieImageLoader {
    @JvmStatic
    fun loadImageWithError(context: Context, view: ImageView?, url: String, errorRes: Int) {
        if (view == null) return
        Glide.with(context).load(url).error(errorRes).into(view)
    }

    @JvmStatic
    fun loadLottie(view: LottieAnimationView, url: String) {
        view.setAnimationFromUrl(url)
        view.playAnimation()
    }
}
