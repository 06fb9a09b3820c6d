package androidx.databinding;

/**
 * The component that bindings receive. Every binding adapter of the app is static, so it declares
 * no getters.
 */
public interface DataBindingComponent {
}
