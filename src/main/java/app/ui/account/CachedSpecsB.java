/*
 * Holds four shared ComposableSpec constants, created once at class initialization. Each wraps a
 * SettingsLambda member together with false and a fixed integer key, so every reader of a field
 * gets the same instance.
 */
package app.ui.account;

import composables.ComposableSpec;

public abstract class CachedSpecsB {
    public static final ComposableSpec spec1 = new ComposableSpec(false, 15802357, SettingsLambda.backIcon);
    public static final ComposableSpec spec2 = new ComposableSpec(false, 1077905987, SettingsLambda.oldPasswordLabel);
    public static final ComposableSpec spec3 = new ComposableSpec(false, -1814356692, SettingsLambda.newPasswordLabel);
    public static final ComposableSpec spec4 = new ComposableSpec(false, 1821544523, SettingsLambda.confirmPasswordLabel);
}
