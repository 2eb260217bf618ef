/*
 * Stand-in for androidx.room:room-rxjava2 (no registry serves it): the one member that the app's
 * Room DAOs call. A query becomes a Flowable that runs on subscription and again each time one of
 * its tables changes, through the database's own InvalidationTracker; as in Room, it runs on the
 * database's query (or transaction) executor, never on the subscribing thread.
 */
package androidx.room;

import androidx.annotation.NonNull;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Callable;

public class RxRoom {

    public static <T> Flowable<T> createFlowable(final RoomDatabase database, final boolean inTransaction,
                                                 final String[] tableNames, final Callable<T> callable) {
        return Flowable.<T>create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    emit(emitter, database, inTransaction, callable);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emit(emitter, database, inTransaction, callable);
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.from(inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor()));
    }

    private static <T> void emit(io.reactivex.FlowableEmitter<T> emitter, RoomDatabase database,
                                 boolean inTransaction, Callable<T> callable) {
        if (emitter.isCancelled()) {
            return;
        }
        try {
            T value = inTransaction ? database.runInTransaction(callable) : callable.call();
            if (value != null) {
                emitter.onNext(value);
            }
        } catch (Exception e) {
            emitter.tryOnError(e);
        }
    }
}
