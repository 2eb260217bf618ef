package ru.cyvatix.db;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.cyvatix.db.exception.DatabaseException;
import ru.cyvatix.db.model.AirlineDbModel;
import ru.cyvatix.db.model.CommonDatabaseModel;
import ru.cyvatix.db.model.GatesUsageDatabaseModel;
import ru.cyvatix.db.model.PersonalInfoDatabaseModel;
import ru.cyvatix.db.model.subscriptions_v3.SubscriptionsAirlinesDatabaseModel;
import ru.cyvatix.db.model.subscriptions_v3.SubscriptionsDirectionDatabaseModel;
import ru.cyvatix.db.model.subscriptions_v3.SubscriptionsGatesDatabaseModel;
import ru.cyvatix.db.model.subscriptions_v3.SubscriptionsTicketDatabaseModel;
import ru.cyvatix.db.objects.HistoryDbModel;
import ru.cyvatix.db.objects.PartnerDbModel;
import ru.cyvatix.db.qualifier.CyvatixDbHelper;

/**
 * The models (table access) of the app's main database, all on one helper.
 */
@Singleton
public class CyvatixDbManager {

    private final CommonDatabaseModel<AirlineDbModel, Integer> airlinesDataModel;
    private final GatesUsageDatabaseModel gatesUsageModel;
    private final PersonalInfoDatabaseModel personalInfoDatabaseModel;
    @SuppressWarnings("rawtypes")
    private final CommonDatabaseModel historyModel;
    private final SubscriptionsDirectionDatabaseModel subscriptionsDirectionsDataModel;
    private final SubscriptionsTicketDatabaseModel subscriptionsTicketDataModel;
    private final SubscriptionsAirlinesDatabaseModel subscriptionsAirlinesDatabaseModel;
    private final SubscriptionsGatesDatabaseModel subscriptionsGatesDatabaseModel;
    private final CommonDatabaseModel<PartnerDbModel, String> partnersModel;
    private final OrmLiteSqliteOpenHelper helper;

    @Inject
    public CyvatixDbManager(@CyvatixDbHelper OrmLiteSqliteOpenHelper helper) {
        this.helper = helper;
        // A DatabaseException from any model fails the whole construction, so a partly built
        // manager never exists.
        try {
            airlinesDataModel = new CommonDatabaseModel<>(helper, AirlineDbModel.class);
            gatesUsageModel = new GatesUsageDatabaseModel(helper);
            personalInfoDatabaseModel = new PersonalInfoDatabaseModel(helper);
            // Raw type: the history model loses its generic types, so callers get no type checks
            // on rows or keys.
            historyModel = new CommonDatabaseModel<>(helper, HistoryDbModel.class);
            subscriptionsDirectionsDataModel = new SubscriptionsDirectionDatabaseModel(helper);
            subscriptionsTicketDataModel = new SubscriptionsTicketDatabaseModel(helper);
            subscriptionsAirlinesDatabaseModel = new SubscriptionsAirlinesDatabaseModel(helper);
            subscriptionsGatesDatabaseModel = new SubscriptionsGatesDatabaseModel(helper);
            partnersModel = new CommonDatabaseModel<>(helper, PartnerDbModel.class);
        } catch (DatabaseException e) {
            throw new IllegalStateException("Can't open the app database", e);
        }
    }

    /** Closes the database connections of the helper. */
    public void release() {
        // Every model here shares this helper, so closing it affects them all.
        helper.close();
    }

    public CommonDatabaseModel<AirlineDbModel, Integer> getAirlinesDataModel() {
        return airlinesDataModel;
    }

    /**
     * The partners (agencies) from gates.json, keyed by gate id.
     */
    public CommonDatabaseModel<PartnerDbModel, String> getPartnersModel() {
        return partnersModel;
    }

    public GatesUsageDatabaseModel getGatesUsageModel() {
        return gatesUsageModel;
    }

    public PersonalInfoDatabaseModel getPersonalInfoDatabaseModel() {
        return personalInfoDatabaseModel;
    }

    /**
     * The search history (HistoryDbModel rows, keyed by their Long id).
     */
    @SuppressWarnings("rawtypes")
    public CommonDatabaseModel getHistoryModel() {
        return historyModel;
    }

    public SubscriptionsDirectionDatabaseModel getSubscriptionsDirectionsDataModel() {
        return subscriptionsDirectionsDataModel;
    }

    public SubscriptionsTicketDatabaseModel getSubscriptionsTicketDataModel() {
        return subscriptionsTicketDataModel;
    }

    public SubscriptionsAirlinesDatabaseModel getSubscriptionsAirlinesDatabaseModel() {
        return subscriptionsAirlinesDatabaseModel;
    }

    public SubscriptionsGatesDatabaseModel getSubscriptionsGatesDatabaseModel() {
        return subscriptionsGatesDatabaseModel;
    }
}
