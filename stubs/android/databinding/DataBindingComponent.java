package android.databinding;

/**
 * Stand-in for the data-binding runtime's DataBindingComponent (com.android.databinding:library
 * 3.1 is not served). The data-binding compiler normally generates it per app with a getter for
 * each instance binding adapter; the bindings of this app call none, so it has no members.
 */
public interface DataBindingComponent {
}
