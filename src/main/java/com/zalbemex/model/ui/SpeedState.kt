/*
 * Immutable holder of upload and download speeds as preformatted display strings.
 */
package com.zalbemex.model.ui

data class SpeedState(
    val upload: String = "0 KB/s",
    val download: String = "0 KB/s"
)
