/*
 * Parses a success reply, kept as a test resource, into InitResponse before each test. It then
 * maps that reply, fixed params and a click reply through AssistedBookingInitDataFactory. The
 * tests check both the parsed wire objects and the mapped data. Expected values come from that
 * resource or from the literals in setUp, so changing either means updating the assertions. The
 * last test writes the first step's items to a Bundle through its cacher and reads them back.
 */
package cyvatix.flights.booking.assisted.repository.mapper2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cyvatix.flights.booking.assisted.api2.model.ClickResponse;
import cyvatix.flights.booking.assisted.api2.model.InitResponse;
import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.model.AssistedBookingType;
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData;

import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import kotlinx.serialization.json.Json;

import org.junit.Before;
import org.junit.Test;

import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepItem;
import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepViewModelCacher;
import ru.cyvatix.screen.assistedbooking.firststep.models.AssistedBuyButtonViewModel;
import ru.cyvatix.screen.assistedbooking.firststep.models.AssistedHeaderViewModel;
import ru.cyvatix.screen.assistedbooking.firststep.models.AssistedPassengersFooterViewModel;

/**
 * The v1.5 init reply (wire format of InitResponse) mapped into the init data that the screens
 * read: tariffs with their prices and feature statuses, the ticket, the gate and extra baggage;
 * and the first step's items kept across a restart by its cacher.
 */
public class AssistedBookingInitDataFactoryTest {

    private InitResponse response;
    private AssistedBookingInitData data;

    @Before
    public void setUp() {
        // Both response and data are rebuilt before every test, so no test sees another's changes.
        response = new Json().parse(InitResponse.Companion.serializer(), readResource("/assisted/init_response_success.json"));
        // The arguments are positional. The search id, proposal id and gate label chosen here
        // reappear in the mapped data, so the assertions below depend on this list.
        AssistedBookingInitParams params = new AssistedBookingInitParams(
            "search-1", 555L, 3, 15000L, 15000.0, "rub", "host", "source", "marker",
            "sign-1", "ural", "terms", 7L, "Ural Airlines",
            Collections.<String, AssistedBookingInitParams.Airport>emptyMap(),
            AssistedBookingType.NativeAssisted.UralAirlinesAssisted.INSTANCE, "v1.5");
        // The mapped data must report 9001 from this click reply as its click id.
        ClickResponse click = new ClickResponse(9001L, "9001", "https://gate.example/book", Collections.<String, String>emptyMap());
        // Only the success fixture has a non-null getSuccess. The error reply parsed later has
        // none and is never mapped.
        data = AssistedBookingInitDataFactory.INSTANCE.create(params, response.getSuccess(), click);
    }

    // --- wire format ---

    @Test
    public void parsesStatusAndSnakeCaseKeys() {
        assertSame(InitResponse.InitStatus.SUCCESS, response.getStatus());
        InitResponse.InitSuccess success = response.getSuccess();
        assertEquals("order-42", success.getOrderId());
        assertEquals("t2", success.getSelectedTariffId());
        assertEquals(2, success.getPassengersCount().getAdults());
        InitResponse.Ticket ticket = success.getTicket();
        assertEquals("U6", ticket.getValidatingCarrier());
        // Boxing the expected value makes assertEquals compare objects against the nullable
        // Integer that the getter returns.
        assertEquals(Integer.valueOf(90), ticket.getMinStopDuration());
        // The test expects null for tags rather than an empty list.
        assertNull(ticket.getTags());
        assertEquals(2, ticket.getSegments().get(0).getFlights().size());
        assertTrue(success.getAgentInfo().getFeatures().getRepriceAllowed());
    }

    @Test
    public void errorReplyWithoutSuccessParses() {
        // A reply holding only a status parses, so success is optional on the wire and reads as
        // null.
        InitResponse error = new Json().parse(InitResponse.Companion.serializer(), "{\"status\":\"error\"}");
        assertSame(InitResponse.InitStatus.ERROR, error.getStatus());
        assertNull(error.getSuccess());
    }

    // --- mapping ---

    @Test
    public void idsComeFromParamsClickAndOrder() {
        // The search and proposal ids come from params, the click id from the click reply and the
        // order id from the parsed success.
        assertEquals("search-1", data.getSearchId());
        assertEquals(555L, data.getProposalId());
        assertEquals(9001L, data.getClickId());
        assertEquals("order-42", data.getOrderId());
    }

    @Test
    public void onlyTariffWithSelectedIdIsSelected() {
        // Of the two tariffs, only the one whose id matches the selected tariff id t2 is selected,
        // and it is second in list order.
        assertEquals(2, data.getTariffs().size());
        assertFalse(data.getTariffs().get(0).getSelected());
        assertTrue(data.getTariffs().get(1).getSelected());
        assertFalse(data.getTariffs().get(0).getNotFound());
    }

    @Test
    public void tariffPriceIsTakenFromPriceInfoById() {
        AssistedBookingInitData.TariffPaymentInfo t1 = data.getTariffs().get(0).getPaymentInfo();
        // Each tariff's amount and details are looked up in the price info under that tariff's id.
        // The first tariff has no detail entries; the second has one, keyed by the passenger type
        // adults.
        assertEquals(12000.0, t1.getTotalAmount(), 0.0);
        assertEquals("rub", t1.getCurrency());
        assertTrue(t1.getDetails().isEmpty());
        AssistedBookingInitData.TariffPaymentInfo t2 = data.getTariffs().get(1).getPaymentInfo();
        assertEquals(15000.0, t2.getTotalAmount(), 0.0);
        assertEquals(1, t2.getDetails().size());
        assertEquals(6000.0, t2.getDetails().get("adults").getTotalAmount(), 0.0);
    }

    @Test
    public void featureStatusesAreMappedByKey() {
        AssistedBookingInitData.TariffFeatures light = data.getTariffs().get(0).getFeatures();
        assertSame(AssistedBookingInitData.TariffFeatureStatus.NotAllowed.INSTANCE, light.getRefund());
        // Allowed carries the status's value text. The cast fails if miles maps to any other
        // status.
        assertEquals("50%", ((AssistedBookingInitData.TariffFeatureStatus.Allowed) light.getMiles()).getValue());
        assertSame(AssistedBookingInitData.TariffFeatureStatus.Unknown.INSTANCE, light.getChooseSeats());
        assertTrue(light.getOther().isEmpty());

        AssistedBookingInitData.TariffFeatures optimum = data.getTariffs().get(1).getFeatures();
        assertSame(AssistedBookingInitData.TariffFeatureStatus.Paid.INSTANCE, optimum.getRefund());
        assertSame(AssistedBookingInitData.TariffFeatureStatus.Free.INSTANCE, optimum.getChooseSeats());
        // An unexpected status string becomes Unknown instead of failing
        assertSame(AssistedBookingInitData.TariffFeatureStatus.Unknown.INSTANCE, optimum.getChanging());
        // Features outside the named ones go into other, which here holds a single meal entry.
        assertEquals(Collections.singletonList("meal"), optimum.getOther());
        assertEquals("1PC23", optimum.getBaggage());
    }

    @Test
    public void ticketKeepsSegmentsTransfersAndTechnicalStops() {
        AssistedBookingInitData.Ticket ticket = data.getTicket();
        // The mapped ticket keeps the total duration, and its terms are keyed by the string 1 as
        // parsed.
        assertEquals(420, ticket.getTotalDuration());
        assertEquals("1", ticket.getTerms().keySet().iterator().next());
        assertEquals(12000.0, ticket.getTerms().get("1").getPrice(), 0.0);
        AssistedBookingInitData.Ticket.Segment segment = ticket.getSegments().get(0);
        assertEquals("KZN", segment.getFlights().get(0).getTechnicalStops().get(0).getAirportCode());
        // A flight without technical stops maps to an empty list, not null.
        assertTrue(segment.getFlights().get(1).getTechnicalStops().isEmpty());
        assertEquals(5400L, segment.getTransfers().get(0).getDuration());
        assertFalse(segment.getTransfers().get(0).getVisaRules().getRequired());
    }

    @Test
    public void gateAirlinesAirportsAndPassengers() {
        assertEquals(77, data.getGateInfo().getId());
        assertEquals("Ural Airlines", data.getGateInfo().getRawLabel());
        // Boolean.FALSE is compared by equals against the nullable lowCost flag. Airports keep a
        // cases map, read here under the key pr.
        assertEquals(Boolean.FALSE, data.getAirlines().get("U6").getLowCost());
        assertEquals("Moscow", data.getAirports().get("VKO").getCases().get("pr"));
        assertEquals(3, data.getPassengersCount().getTotal());
    }

    @Test
    public void singleBaggageComesBeforeListedOnes() {
        AssistedBookingInitData.AdditionalFeatures features = data.getAdditionalFeatures();
        assertNotNull(features);
        // The single baggage option comes first, followed by the listed ones in their order,
        // giving the weights 23, 10 and 32 as strings.
        assertEquals(3, features.getBaggage().size());
        assertEquals("23", features.getBaggage().get(0).getWeight());
        assertEquals("10", features.getBaggage().get(1).getWeight());
        assertEquals("32", features.getBaggage().get(2).getWeight());
    }

    @Test
    public void initDataSurvivesStringifyAndParse() {
        // Equality covers every field that the equals of AssistedBookingInitData compares, so
        // losing or changing any of them in stringify and parse fails here.
        assertEquals(data, AssistedBookingInitData.Companion.parse(data.stringify()));
    }

    /** The first step keeps its items (the agency from the init data, the passengers footer) across a restart. */
    @Test
    public void firstStepItemsSurviveTheCacher() {
        // Both flags are switched on before caching, so the restored footer shows they were
        // carried across.
        AssistedPassengersFooterViewModel footer = new AssistedPassengersFooterViewModel(false);
        footer.setSavePassengersEnabled(true);
        footer.setSaveDataChecked(true);
        // A dynamic proxy implements SharedPreferences with a handler that returns null for every
        // call. The round trip checked here goes through the Bundle.
        AssistedBookingFirstStepViewModelCacher cacher = new AssistedBookingFirstStepViewModelCacher((SharedPreferences)
                Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SharedPreferences.class}, (p, m, a) -> null));
        Bundle bundle = new Bundle();
        // Header, footer and buy button go in in this order. The restored list must keep that
        // order and the concrete types, because each index is cast back.
        cacher.cacheToBundle(List.of(new AssistedHeaderViewModel(data.getGateInfo().getRawLabel()), footer, new AssistedBuyButtonViewModel()), bundle);

        List<AssistedBookingFirstStepItem> restored = cacher.restoreFromBundle(bundle);
        assertEquals("Ural Airlines", ((AssistedHeaderViewModel) restored.get(0)).getAgencyName());
        AssistedPassengersFooterViewModel restoredFooter = (AssistedPassengersFooterViewModel) restored.get(1);
        assertTrue(restoredFooter.getSavePassengersEnabled() && restoredFooter.getSaveDataChecked());
        assertTrue(restored.get(2) instanceof AssistedBuyButtonViewModel);
    }

    /**
     * The \A delimiter matches only at the start of input, so next returns the whole stream as one
     * token. A missing resource gives a null stream, and the Scanner constructor then throws.
     */
    private static String readResource(String name) {
        InputStream stream = AssistedBookingInitDataFactoryTest.class.getResourceAsStream(name);
        try (Scanner scanner = new Scanner(stream, StandardCharsets.UTF_8.name())) {
            return scanner.useDelimiter("\\A").next();
        }
    }
}
