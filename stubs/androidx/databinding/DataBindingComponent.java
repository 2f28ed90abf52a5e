// Stands in for androidx.databinding.DataBindingComponent, the interface the data-binding compiler
// generates for an app (it is not in databinding-runtime). Every binding adapter here is static,
// so the generated interface would have no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
