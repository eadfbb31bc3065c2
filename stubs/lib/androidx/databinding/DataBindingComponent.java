// Stand-in for the Android data-binding runtime (androidx.databinding:databinding-runtime, not served by any registry):
// the component handed to bindings; this app declares no binding adapters that need one.
package androidx.databinding;

public interface DataBindingComponent {
}
