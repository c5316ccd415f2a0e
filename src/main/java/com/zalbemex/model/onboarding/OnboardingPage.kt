/*
 * Holds the title, description and image resource shown on one onboarding page.
 */
package com.zalbemex.model.onboarding

data class OnboardingPage(
    val title: String,
    val description: String,
    val imageRes: Int
)
