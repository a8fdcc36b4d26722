/*
 * Switches which LiveData feeds the result mediator. mapper turns each incoming value into a
 * LiveData, and the sources are swapped only when that LiveData differs by identity from
 * currentSource: the old one is detached and the new one attached with an observer that forwards
 * its values.
 */
package android.arch.lifecycle;

import android.arch.core.util.Function;

public final class Transformations$2 implements Observer {
    public LiveData currentSource;
    public final Function mapper;
    public final MediatorLiveData result;

    public Transformations$2(Function function, MediatorLiveData mediatorLiveData) {
        this.mapper = function;
        this.result = mediatorLiveData;
    }

    @Override
    public void onChanged(Object x) {
        LiveData newLiveData = (LiveData) this.mapper.apply(x);
        if (this.currentSource != newLiveData) {
            if (this.currentSource != null) {
                // The old source's Source entry is removed from result's k map, and a() is called
                // on it only if such an entry existed.
                MediatorLiveData.Source liveDataSource = (MediatorLiveData.Source) this.result.k.remove(this.currentSource);
                if (liveDataSource != null) {
                    liveDataSource.a();
                }
            }
            this.currentSource = newLiveData;
            if (this.currentSource != null) {
                this.result.a(this.currentSource, new Observer() {
                    @Override
                    public void onChanged(Object y) {
                        Transformations$2.this.result.b(y);
                    }
                });
            }
        }
    }
}
