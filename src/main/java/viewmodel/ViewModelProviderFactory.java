/*
 * Creates ViewModels by scanning its initializers for those registered under exactly the requested
 * class and invoking them with the given extras. Every match is invoked in array order, so earlier
 * matches still run even though their results are discarded. An empty array makes every request
 * fail.
 */
package viewmodel;

import common.AppGlobals;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelProviderFactory implements ViewModelProvider.Factory {
    public final ViewModelInitializer<?>[] initializers;

    public ViewModelProviderFactory(ViewModelInitializer<?>... viewModelInitializerArr) {
        AppGlobals.checkParameter(viewModelInitializerArr, "initializers");
        // The varargs array is stored as is, so later writes to a caller-supplied array change
        // what create sees.
        this.initializers = viewModelInitializerArr;
    }

    public final <T extends ViewModel> T create(Class<T> cls, CreationExtras creationExtras) {
        ViewModel viewModel = null;
        // the last initializer registered for the class wins
        for (ViewModelInitializer viewModelInitializer : this.initializers) {
            // Classes are compared for equality, so a request for a subclass does not match an
            // initializer registered for its superclass.
            if (AppGlobals.areEqual(viewModelInitializer.viewModelClass, cls)) {
                Object created = viewModelInitializer.initializer.invoke(creationExtras);
                viewModel = created instanceof ViewModel ? (ViewModel) created : null;
            }
        }
        // No matching initializer, or a null or non-ViewModel final result, ends in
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
