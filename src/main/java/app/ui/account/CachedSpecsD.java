/*
 * Holds five ComposableSpec constants, created once at class initialization and shared by all
 * readers. Each pairs a SettingsLambda or DeviceScreenLambda2 member with false and a fixed
 * integer key.
 */
package app.ui.account;

import composables.ComposableSpec;

public abstract class CachedSpecsD {
    public static final ComposableSpec spec1 = new ComposableSpec(false, 1848573605, SettingsLambda.accountTitle);
    public static final ComposableSpec spec2 = new ComposableSpec(false, -1691278920, SettingsLambda.scanQrIcon);
    public static final ComposableSpec spec3 = new ComposableSpec(false, 42948634, DeviceScreenLambda2.backNavigationIcon);
    public static final ComposableSpec spec4 = new ComposableSpec(false, -1935195927, SettingsLambda.topAppBar);
    public static final ComposableSpec spec5 = new ComposableSpec(false, -1561301042, DeviceScreenLambda2.exploreFeaturesText);
}
