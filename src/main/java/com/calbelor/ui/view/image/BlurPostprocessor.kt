package com.calbelor.ui.view.image

import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor

/**
 * Blurs a photo shown as a background behind another one (the hotel photo behind a room photo).
 */
class BlurPostprocessor : IterativeBoxBlurPostProcessor(BLUR_ITERATIONS, BLUR_RADIUS) {
    /**
     * Three box-blur passes of radius 25. More passes cost more and look closer to a smooth blur.
     */
    private companion object {
        const val BLUR_ITERATIONS = 3
        const val BLUR_RADIUS = 25
    }
}
