// Stand-in for androidx.databinding's DataBindingUtil (the data binding runtime is not served):
// only the default component, which nothing sets, so it is null.
package androidx.databinding;

public final class DataBindingUtil {
    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return null;
    }
}
