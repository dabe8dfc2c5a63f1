/*
 * Ends RxJava Flowable and Observable streams when the given LifecycleOwner is destroyed, by
 * applying takeUntil with a signal that fires on ON_DESTROY.
 */
package cn.dranovio.android.apps.shop.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableConverter;
import io.reactivex.Observable;
import io.reactivex.ObservableConverter;

/**
 * Converter returned by {@link BaseView#bindAutoDispose()}: the converted stream stops at the
 * owner's ON_DESTROY (or at once when the owner is already destroyed).
 */
public class AutoDisposeConverter<T> implements FlowableConverter<T, Flowable<T>>, ObservableConverter<T, Observable<T>> {

    private final LifecycleOwner owner;

    public AutoDisposeConverter(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public Flowable<T> apply(Flowable<T> upstream) {
        // Flowable.takeUntil needs a Publisher, so the signal is converted; LATEST is enough
        // because only its first item matters.
        return upstream.takeUntil(destroyed().toFlowable(BackpressureStrategy.LATEST));
    }

    @Override
    public Observable<T> apply(Observable<T> upstream) {
        return upstream.takeUntil(destroyed());
    }

    private Observable<Object> destroyed() {
        // Each subscription builds its own signal, so one converter can serve many streams.
        return Observable.create(emitter -> {
            final Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                emitter.onNext(Boolean.TRUE);
                // Firing at once covers a subscribe after destruction, where no ON_DESTROY event
                // would ever come.
                return;
            }
            final LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(Boolean.TRUE);
                }
            };
            lifecycle.addObserver(observer);
            // Once takeUntil disposes the signal, the observer is removed, so the lifecycle does
            // not keep holding it.
            emitter.setCancellable(() -> lifecycle.removeObserver(observer));
        });
    }
}
