// Stand-in name for androidx.navigation.NavArgsLazy (built from the args class and a bundle producer); see A0.h_2.
package args;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class ViewModelLazy<T> extends A0.h_2<T> {
    public ViewModelLazy(KClass navArgsClass, Function0 argumentProducer) {
        super(navArgsClass, argumentProducer);
    }
}
