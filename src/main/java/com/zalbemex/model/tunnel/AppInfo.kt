/*
 * Groups a name, package name and icon Drawable into one data class instance.
 */
package com.zalbemex.model.tunnel

import android.graphics.drawable.Drawable

data class AppInfo(
    val name: String,
    val packageName: String,
    val icon : Drawable
)
