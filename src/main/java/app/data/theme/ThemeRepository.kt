package app.data.theme

import app.preferences.PreferenceRepository
import app.preferences.mapped
import com.zalbemex.model.theme.ThemeMode
import kotlinx.coroutines.flow.Flow

/** The app theme, stored under "theme_mode" (dark until another is stored). */
class ThemeRepository(store: PreferenceRepository) {
    val themeFlow: Flow<ThemeMode> = store.createPreference("theme_mode", ThemeMode.DARK.name).mapped(7)
}
