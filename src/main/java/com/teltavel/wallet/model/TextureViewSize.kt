package com.teltavel.wallet.model

import android.graphics.Matrix

/**
 * Size the splash video's texture view takes, with the transform that fits the video into it.
 */
data class TextureViewSize(val matrix: Matrix, val viewWidth: Int, val viewHeight: Int)
