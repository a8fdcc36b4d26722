package android.databinding;

/**
 * The app's binding adapters are all static, so the component declares no adapter getters.
 */
public interface DataBindingComponent {
}
