package androidx.databinding;

/**
 * The component a data-binding build generates for the app. The app's binding adapters are all
 * static, so it declares no getters.
 */
public interface DataBindingComponent {
}
