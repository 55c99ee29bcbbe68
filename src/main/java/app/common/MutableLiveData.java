package app.common;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * A MutableLiveData whose every new value goes through the hook given at construction; the hook
 * receives the value and the setter that stores it.
 */
public class MutableLiveData<T> extends androidx.lifecycle.MutableLiveData<T> {

    private final BiConsumer<T, Consumer<T>> onSet;

    public MutableLiveData(BiConsumer<T, Consumer<T>> onSet) {
        this.onSet = onSet;
    }

    @Override
    public void setValue(T value) {
        onSet.accept(value, super::setValue);
    }
}
