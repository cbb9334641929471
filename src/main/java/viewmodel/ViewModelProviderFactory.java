package viewmodel;

import runtime.AppGlobals;

import androidx.lifecycle.O8_2;
import androidx.lifecycle.u30078u3007u300700_2;

public final class ViewModelProviderFactory implements u30078u3007u300700_2.u3007Ooo_2 {
    public final ViewModelInitializer<?>[] initializers;

    public ViewModelProviderFactory(ViewModelInitializer<?>... viewModelInitializerArr) {
        AppGlobals.checkParameter(viewModelInitializerArr, "initializers");
        this.initializers = viewModelInitializerArr;
    }

    /**
     * Every matching initializer runs, in array order. A later match overwrites an earlier result,
     * even with null.
     */
    @Override
    public final <T extends O8_2> T 〇Ooo(Class<T> cls, CreationExtras creationExtras) {
        O8_2 viewModel = null;
        // the last initializer registered for the class wins
        for (ViewModelInitializer viewModelInitializer : this.initializers) {
            if (AppGlobals.areEqual(viewModelInitializer.viewModelClass, cls)) {
                Object created = viewModelInitializer.initializer.invoke(creationExtras);
                viewModel = created instanceof O8_2 ? (O8_2) created : null;
            }
        }
        // No matching initializer, or a null or non-O8_2 final result, ends in
        // IllegalArgumentException naming the class.
        if (viewModel != null) {
            return (T) viewModel;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("No initializer set for given class ");
        String name = cls.getName();
        sb.append(name);
        throw new IllegalArgumentException(sb.toString());
    }
}
