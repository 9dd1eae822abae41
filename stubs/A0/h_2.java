// Short name of androidx.navigation.NavArgsLazy (a final class, so held here): the navArgs() delegate.
package A0;

import androidx.navigation.NavArgsLazy;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public class h_2<T> implements Lazy<T> {
    private final NavArgsLazy<?> lazy;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public h_2(KClass navArgsClass, Function0 argumentProducer) {
        this.lazy = new NavArgsLazy(navArgsClass, argumentProducer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        return (T) lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
