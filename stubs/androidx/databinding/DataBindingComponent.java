// Stand-in for the androidx data binding runtime (DataBindingComponent), which no registry serves.
package androidx.databinding;

public interface DataBindingComponent {
}
