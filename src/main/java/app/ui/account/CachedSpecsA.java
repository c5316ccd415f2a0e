/*
 * Holds four ComposableSpec constants, created once when the class initializes. Each wraps a
 * lambda from DeviceScreenLambda2 or SettingsLambda together with false and a fixed integer key,
 * and every reader of a field shares the same instance.
 */
package app.ui.account;

import composables.ComposableSpec;

public abstract class CachedSpecsA {
    public static final ComposableSpec spec1 = new ComposableSpec(false, 912158339, DeviceScreenLambda2.takeMeThereText);
    public static final ComposableSpec spec2 = new ComposableSpec(false, 327386689, DeviceScreenLambda2.notNowText);
    public static final ComposableSpec spec3 = new ComposableSpec(false, 342967580, SettingsLambda.enableAlwaysOnTitle);
    public static final ComposableSpec spec4 = new ComposableSpec(false, 50581755, SettingsLambda.alwaysOnExplanation);
}
