package androidx.databinding;

/**
 * The app's binding component. No layout here uses an instance binding adapter, so it declares no
 * getters.
 */
public interface DataBindingComponent {
}
