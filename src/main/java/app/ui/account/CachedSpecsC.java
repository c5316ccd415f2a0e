/*
 * Holds seven ComposableSpec constants, built once when the class initializes and shared by every
 * reader. Each wraps a lambda from DeviceScreenLambda2, SettingsLambda or DeviceListItemsLambda
 * together with false and a fixed integer key.
 */
package app.ui.account;

import composables.ComposableSpec;

public abstract class CachedSpecsC {
    public static final ComposableSpec spec1 = new ComposableSpec(false, 1340840471, DeviceScreenLambda2.otherDevicesHeader);
    public static final ComposableSpec spec2 = new ComposableSpec(false, 1086236389, DeviceScreenLambda2.deviceListItem);
    /**
     * Wraps the DeviceListItemsLambda singleton itself, not a field of one of the lambda-holder
     * classes.
     */
    public static final ComposableSpec spec3 = new ComposableSpec(false, 952459886, DeviceListItemsLambda.INSTANCE);
    public static final ComposableSpec spec4 = new ComposableSpec(false, -1763348068, DeviceScreenLambda2.connectDeviceText);
    public static final ComposableSpec spec5 = new ComposableSpec(false, -1528464147, SettingsLambda.rowPlaceholder);
    public static final ComposableSpec spec6 = new ComposableSpec(false, 557827655, SettingsLambda.columnPlaceholder);
    public static final ComposableSpec spec7 = new ComposableSpec(false, 11446870, SettingsLambda.logOutIcon);
}
