package androidx.databinding;

/**
 * The app's generated binding component. It is empty, since all of the app's binding adapters are
 * static methods.
 */
public interface DataBindingComponent {
}
