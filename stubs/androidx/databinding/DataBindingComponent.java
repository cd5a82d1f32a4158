// Stand-in for androidx.databinding's DataBindingComponent (the data binding runtime is not
// served): an empty marker, as the app binds no adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
