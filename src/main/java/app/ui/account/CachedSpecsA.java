package app.ui.account;

import composables.ComposableSpec;

/**
 * Each spec is created once when the class loads, so every use shares the same instance.
 */
public abstract class CachedSpecsA {
    public static final ComposableSpec spec1 = new ComposableSpec(false, 912158339, ContentLambda.lambda1);
    public static final ComposableSpec spec2 = new ComposableSpec(false, 327386689, ContentLambda.lambda2);
    public static final ComposableSpec spec3 = new ComposableSpec(false, 342967580, SectionLambda.lambda1);
    public static final ComposableSpec spec4 = new ComposableSpec(false, 50581755, SectionLambda.lambda2);
}
