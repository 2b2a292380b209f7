package androidx.databinding;

/**
 * The component the bindings take. BindingAdapters.loadFromImageUrl is called statically, so it
 * has no members.
 */
public interface DataBindingComponent {
}
