package com.solrovia.commonlib.ui.circualreveal.animation;

import com.solrovia.commonlib.ui.circualreveal.CircularRevealAnimator;

/**
 * CircularRevealAnimator.RevealListener under the name of the animation package.
 */
public interface RevealListener extends CircularRevealAnimator.RevealListener {
}
