package com.teltavel.wallet.model

import android.graphics.Matrix

/**
 * Size and transform of the splash video's TextureView: the view keeps its own size and the
 * matrix scales the video so that it covers the view without being stretched.
 */
data class TextureViewSize(
        val matrix: Matrix,
        val viewWidth: Int,
        val viewHeight: Int
) {
    companion object {
        /**
         * Centre-crop of a video of videoWidth x videoHeight in a view of viewWidth x viewHeight.
         */
        fun centerCrop(videoWidth: Int, videoHeight: Int, viewWidth: Int, viewHeight: Int): TextureViewSize {
            val scale = maxOf(viewWidth.toFloat() / videoWidth, viewHeight.toFloat() / videoHeight)
            val matrix = Matrix()
            matrix.setScale(
                    videoWidth * scale / viewWidth,
                    videoHeight * scale / viewHeight,
                    viewWidth / 2f,
                    viewHeight / 2f
            )
            return TextureViewSize(matrix, viewWidth, viewHeight)
        }
    }
}
