/*
 * Tests BookingDao on a real on-device database opened through CyvatixDatabaseHelper. Rows are
 * looked up by the server's id.
 */
package ru.cyvatix.db.bookings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.cyvatix.db.helper.CyvatixDatabaseHelper;

/**
 * Bookings kept on the device: a row is found by the server's id, and an id with no row gives null.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BookingDaoTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private CyvatixDatabaseHelper helper;
    private BookingDao dao;

    @Before
    public void setUp() {
        // A fresh helper and DAO for each test.
        helper = new CyvatixDatabaseHelper(app);
        dao = new BookingDao(helper);
    }

    @After
    public void tearDown() {
        // The helper is closed before its file is deleted, so the next test starts with an empty
        // database.
        helper.close();
        app.deleteDatabase("cyvatix_common.sqlite");
    }

    @Test
    public void serverIdWithNoRowGivesNull() {
        BookingDbModel row = new BookingDbModel();
        row.setServerId("b-1");
        dao.add(row);

        // The local ids match, so the row found is the one just added.
        assertEquals(row.getId(), dao.getByServerId("b-1").getId());
        // No row has "b-2" as its server id, so the lookup gives null.
        assertNull(dao.getByServerId("b-2"));
    }
}
