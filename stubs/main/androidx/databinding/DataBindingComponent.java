// Stand-in for the data-binding compiler's generated DataBindingComponent (stripped from the
// runtime AAR): the app declares no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
