/*
 * Maps each value a source delivers through mapper and passes the result to b on the output
 * mediator, once per change and with no filtering.
 */
package android.arch.lifecycle;

import android.arch.core.util.Function;

public final class Transformations$1 implements Observer {
    public final MediatorLiveData output;
    public final Function mapper;

    public Transformations$1(MediatorLiveData mediatorLiveData, Function function) {
        this.output = mediatorLiveData;
        this.mapper = function;
    }

    @Override
    public void onChanged(Object input) {
        this.output.b(this.mapper.apply(input));
    }
}
