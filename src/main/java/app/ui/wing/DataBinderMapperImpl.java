package app.ui.wing;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytaren.flyv.R;

/**
 * The app's layout-to-binding mapping, which ViewDataBinding.inflateInternal asks for the binding
 * class of an inflated data-binding layout.
 */
public final class DataBinderMapperImpl {
    /**
     * Static lookup only, so it has no instances.
     */
    private DataBinderMapperImpl() {
    }

    public static ViewDataBinding getDataBinder(DataBindingComponent component, View root,
            int layoutId) {
        // Each data-binding layout maps to its own binding class.
        if (layoutId == R.layout.add0) return new NativeAd0BindingImpl(component, root);
        if (layoutId == R.layout.add1) return new NativeAd1BindingImpl(component, root);
        // Any other layout has no binding, and this throws rather than returning null.
        throw new IllegalArgumentException("No data binding for layout " + layoutId);
    }
}
