// Stand-in for androidx.databinding:databinding-runtime (not served): DataBindingComponent.
package androidx.databinding;

/** Holder of instance binding adapters; the app's adapters are all static, so it declares none. */
public interface DataBindingComponent {
}
