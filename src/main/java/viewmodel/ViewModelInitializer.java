/*
 * Pairs a ViewModel class with the function that builds it from CreationExtras; the cast only
 * narrows the function's declared type and adds no runtime check.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;

public final class ViewModelInitializer<T extends ViewModel> {
    public final Class<T> viewModelClass;
    public final Function1<CreationExtras, T> initializer;

    public ViewModelInitializer(Class<T> cls, Function1<? super CreationExtras, ? extends T> initializer) {
        this.viewModelClass = cls;
        this.initializer = (Function1<CreationExtras, T>) (Function1) initializer;
    }
}
