/*
 * Supplies a SeasonsDialog with its repository. factory() returns a Factory whose create rejects a
 * null AppComponent and builds this component. inject then passes a new PriceMapSeasonsRepository
 * to the members injector, which stores it in the dialog's repository field.
 */
package ru.cyvatix.ui.dialogs.seasons;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.repositories.pricemap.PriceMapSeasonsRepository;

public final class DaggerSeasonsDialogComponent implements SeasonsDialogComponent {

    /**
     * The AppComponent is accepted but not kept; nothing in this component reads it.
     */
    private DaggerSeasonsDialogComponent(AppComponent appComponent) {
    }

    public static SeasonsDialogComponent.Factory factory() {
        return new Factory();
    }

    @Override
    public void inject(SeasonsDialog seasonsDialog) {
        injectSeasonsDialog(seasonsDialog);
    }

    public final SeasonsDialog injectSeasonsDialog(SeasonsDialog seasonsDialog) {
        // No repository is cached here, so each dialog injected through this component gets its
        // own PriceMapSeasonsRepository instance.
        SeasonsDialog_MembersInjector.injectRepository(seasonsDialog, new PriceMapSeasonsRepository());
        return seasonsDialog;
    }

    public static final class Factory implements SeasonsDialogComponent.Factory {
        private Factory() {
        }

        @Override
        public SeasonsDialogComponent create(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            return new DaggerSeasonsDialogComponent(appComponent);
        }
    }
}
