package app.ui.account;

import composables.ComposableSpec;

/**
 * Each spec is created once when the class loads and is shared by all callers.
 */
public abstract class CachedSpecsB {
    public static final ComposableSpec spec1 = new ComposableSpec(false, 15802357, SectionLambda.lambda3);
    public static final ComposableSpec spec2 = new ComposableSpec(false, 1077905987, SectionLambda.lambda4);
    public static final ComposableSpec spec3 = new ComposableSpec(false, -1814356692, SectionLambda.lambda5);
    public static final ComposableSpec spec4 = new ComposableSpec(false, 1821544523, SectionLambda.lambda6);
}
