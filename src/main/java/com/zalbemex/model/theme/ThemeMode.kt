/*
 * The stored theme choice; in AppTheme, SYSTEM follows the device's dark setting.
 */
package com.zalbemex.model.theme

enum class ThemeMode { LIGHT, DARK, SYSTEM }
