// Stand-in for the interface the data-binding compiler generates; empty, as the app declares no instance binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
