// Stands in for an obfuscated kotlin.jvm.internal class (kotlin.jvm.internal.D_2): Ref.ObjectRef, a mutable cell.
package kotlin.jvm.internal;

public final class D_2 {
    public Object element;
}
