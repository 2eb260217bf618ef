/*
 * Streams a JSON array of search result chunks into SearchData objects with Gson's JsonReader.
 * parseSearchDataJsonString opens the outer array and calls parseSearchData once per element.
 * parseSearchData sends each known top-level key to its own section parser and skips unknown keys.
 * Each section parser wraps any failure in a ParseException with its own code, which stops the
 * parse of the stream. Proposals are filtered by isCorrect, have their terms for each gate sorted
 * by unified price, and get seat counts and flight-number info filled in.
 */
package ru.cyvatix.core.search.parsing;

import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import ru.cyvatix.core.debug.MetaInf;
import ru.cyvatix.core.http.exception.ParseException;
import ru.cyvatix.core.search.object.AirlineData;
import ru.cyvatix.core.search.object.AirportData;
import ru.cyvatix.core.search.object.Flight;
import ru.cyvatix.core.search.object.FlightInfo;
import ru.cyvatix.core.search.object.GateData;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.object.SearchData;
import ru.cyvatix.core.search.object.Terms;

public class SearchDataParser extends BaseSearchParser {
    public static final String META = "meta";
    public static final String AIRLINES = "airlines";
    public static final String AIRPORTS = "airports";
    public static final String GATES_INFO = "gates_info";
    public static final String FLIGHT_INFO = "flight_info";
    public static final String PROPOSALS = "proposals";
    public static final String CHUNK_ID = "chunk_id";
    public static final String OPEN_JAW = "open_jaw";
    public static final String STATUS = "status";

    /**
     * Static, so one listener is shared by every parser instance. It is set through
     * setIncorrectProposalListener and is only called when non-null.
     */
    public static IncorrectProposalListener incorrectProposalListener;

    /**
     * Only ever incremented, never reset, so the value reported to the listener adds up over every
     * chunk this instance parses.
     */
    public int incorrectProposalsCount;

    public SearchDataParser(Gson gson) {
        this.gson = gson;
    }

    /**
     * Takes the minimum of the seat counts of all flights. The start value MAX_VALUE lets the
     * first flight's count win: seats "5" and "3" give 3. A single unparsable seat value makes the
     * whole result null, and a proposal with no flights gives Integer.MAX_VALUE.
     */
    private Integer getAvailableSeatsCount(Proposal proposal) {
        Integer seats = Integer.MAX_VALUE;
        for (Flight flight : proposal.getAllFlights()) {
            Integer seatsCount = parseAvailableSeatsCount(flight);
            if (seatsCount == null) {
                return null;
            } else {
                seats = Math.min(seats, seatsCount);
            }
        }
        return seats;
    }

    private Map<String, AirlineData> parseAirlines(JsonReader jsonReader) throws ParseException {
        try {
            Map<String, AirlineData> airlineData = new HashMap<>();
            jsonReader.beginObject();

            // Each value is consumed either by gson.fromJson or by skipValue, which keeps the
            // reader positioned at the next name.
            while (jsonReader.hasNext()) {
                String marketingCode = jsonReader.nextName();
                if (marketingCode == null) {
                    jsonReader.skipValue();
                } else {
                    AirlineData airline = gson.fromJson(jsonReader, AirlineData.class);
                    if (airline != null) {
                        airlineData.put(marketingCode, airline);
                    }
                }
            }

            jsonReader.endObject();
            return airlineData;
        } catch (Exception e) {
            // Any exception from this section, including IOException from the reader, is rethrown
            // as ParseException with this section's code. Every section parser uses a different
            // code.
            throw new ParseException(e.getMessage(), 1003);
        }
    }

    private Map<String, AirportData> parseAirports(JsonReader jsonReader) throws ParseException {
        try {
            Map<String, AirportData> airportData = new HashMap<>();
            jsonReader.beginObject();

            while (jsonReader.hasNext()) {
                String iata = jsonReader.nextName();
                // Only keys of exactly three characters are kept. Other entries are skipped
                // without being deserialized.
                if (iata == null || iata.length() != 3) {
                    jsonReader.skipValue();
                } else {
                    AirportData origin = gson.fromJson(jsonReader, AirportData.class);
                    if (origin != null) {
                        airportData.put(iata, origin);
                    }
                }
            }
            jsonReader.endObject();
            return airportData;
        } catch (Exception e) {
            throw new ParseException(e.getMessage(), 1004);
        }
    }

    private Integer parseAvailableSeatsCount(Flight flight) {
        try {
            // Integer.parseInt throws for null or non-numeric seats, and that exception becomes
            // null here.
            return Integer.parseInt(flight.getSeats());
        } catch (Exception e) {
            return null;
        }
    }

    private String parseChunkId(JsonReader jsonReader) throws ParseException {
        try {
            return gson.fromJson(jsonReader, String.class);
        } catch (Exception e) {
            throw new ParseException(e.getMessage(), 1000);
        }
    }

    private Map<String, FlightInfo> parseFlightInfo(JsonReader jsonReader) throws ParseException {
        try {
            Map<String, FlightInfo> flightInfo = new HashMap<>();
            jsonReader.beginObject();

            while (jsonReader.hasNext()) {
                String key = jsonReader.nextName();
                if (key == null) {
                    jsonReader.skipValue();
                } else {
                    FlightInfo data = gson.fromJson(jsonReader, FlightInfo.class);
                    if (data != null) {
                        flightInfo.put(key, data);
                    }
                }
            }

            jsonReader.endObject();
            return flightInfo;
        } catch (Exception e) {
            throw new ParseException(e.getMessage(), 1018);
        }
    }

    private Map<String, GateData> parseGatesInfo(JsonReader jsonReader) throws ParseException {
        try {
            Map<String, GateData> gateData = new HashMap<>();
            jsonReader.beginObject();

            while (jsonReader.hasNext()) {
                String key = jsonReader.nextName();
                if (key == null) {
                    jsonReader.skipValue();
                } else {
                    GateData gate = gson.fromJson(jsonReader, GateData.class);
                    // A gate is kept only with a non-empty label and a currency code of exactly
                    // three characters. The map key is copied into the gate's id, so each gate
                    // carries its own key.
                    if (gate != null
                            && gate.getLabel() != null && gate.getLabel().length() != 0
                            && gate.getCurrencyCode() != null && gate.getCurrencyCode().length() == 3) {
                        gate.setId(key);
                        gateData.put(key, gate);
                    }
                }
            }
            jsonReader.endObject();

            return gateData;
        } catch (Exception e) {
            throw new ParseException(e.getMessage(), 1005);
        }
    }

    private MetaInf parseMetaInf(JsonReader jsonReader) throws ParseException {
        try {
            return gson.fromJson(jsonReader, MetaInf.class);
        } catch (Exception e) {
            throw new ParseException(e.getMessage(), 1013);
        }
    }

    private Boolean parseOpenJaw(JsonReader jsonReader) throws ParseException {
        try {
            return gson.fromJson(jsonReader, Boolean.class);
        } catch (Exception e) {
            throw new ParseException(e.getMessage(), 1009);
        }
    }

    private List<Proposal> parseProposals(JsonReader jsonReader) throws ParseException {
        try {
            List<Proposal> proposals = new ArrayList<>();
            jsonReader.beginArray();

            while (jsonReader.hasNext()) {

                // Reading the whole proposal into a tree first means the mapping to Proposal
                // happens after the reader has moved past the element. A JsonSyntaxException in
                // the mapping therefore cannot leave the stream halfway through a proposal.
                JsonElement proposalElement = gson.fromJson(jsonReader, JsonElement.class);
                try {
                    Proposal proposal = gson.fromJson(proposalElement, Proposal.class);
                    // Null proposals and proposals failing isCorrect add to
                    // incorrectProposalsCount. Proposals whose mapping throws JsonSyntaxException
                    // are dropped without being counted.
                    if (proposal != null && proposal.isCorrect()) {
                        proposals.add(proposal);

                        // Each gate's value is replaced by a copy sorted by price. The inner loop
                        // then links the Terms objects, which the copy shares, back to their
                        // proposal.
                        Map<String, LinkedHashMap<String, Terms>> terms = proposal.getTerms();
                        for (String gate : terms.keySet()) {
                            LinkedHashMap<String, Terms> gateTerms = terms.get(gate);
                            if (gateTerms == null) {
                                continue;
                            }
                            terms.put(gate, sortTerms(gateTerms));
                            for (Terms gateTerm : gateTerms.values()) {
                                gateTerm.setProposal(proposal);
                            }
                        }

                        // The first gate key of terms receives the seat count. terms must not be
                        // empty here, because next() on an empty iterator throws
                        // NoSuchElementException, which the outer catch turns into ParseException
                        // 1002.
                        String gate = terms.keySet().iterator().next();
                        Integer availableSeatsCount = getAvailableSeatsCount(proposal);
                        if (availableSeatsCount != null) {
                            proposal.setAvailableSeatsCount(gate, availableSeatsCount);
                        }

                        // Each flight index gets a fresh map holding one (operating carrier,
                        // flight number) pair with the value 1.
                        for (int flightIndex = 0; flightIndex < proposal.getAllFlights().size(); flightIndex++) {
                            Flight flight = proposal.getAllFlights().get(flightIndex);
                            Map<Pair<String, String>, Integer> possibleFlightNumberInfo = new HashMap<>();
                            possibleFlightNumberInfo.put(new Pair<>(flight.getOperatingCarrier(), flight.getNumber()), 1);
                            proposal.getPossibleFlightNumberInfo().put(flightIndex, possibleFlightNumberInfo);
                        }
                    } else {
                        incorrectProposalsCount++;
                    }
                } catch (JsonSyntaxException e) {
                    //incorrect proposal is already fully read, so it is simply skipped
                }
            }

            jsonReader.endArray();
            return proposals;
        } catch (Exception e) {
            throw new ParseException(e.getMessage(), 1002);
        }
    }

    /**
     * Keys may come in any order. A key that appears again overwrites the earlier value, and
     * unrecognised keys are skipped so the reader stays aligned. The listener is called once the
     * whole object is read, with the running count.
     */
    private SearchData parseSearchData(JsonReader reader) throws IOException {
        SearchData searchData = new SearchData();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "search_id":
                    searchData.setSearchId(parseSearchId(reader));
                    break;
                case PROPOSALS:
                    searchData.setProposals(parseProposals(reader));
                    break;
                case AIRLINES:
                    searchData.setAirlines(parseAirlines(reader));
                    break;
                case AIRPORTS:
                    searchData.setAirports(parseAirports(reader));
                    break;
                case GATES_INFO:
                    searchData.setGatesInfo(parseGatesInfo(reader));
                    break;
                case STATUS:
                    searchData.setStatus(parseStatus(reader));
                    break;
                case OPEN_JAW:
                    searchData.setOpenJaw(parseOpenJaw(reader));
                    break;
                case FLIGHT_INFO:
                    searchData.setFlightInfo(parseFlightInfo(reader));
                    break;
                case META:
                    searchData.setMetaInf(parseMetaInf(reader));
                    break;
                case CHUNK_ID:
                    searchData.setChunkId(parseChunkId(reader));
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        if (incorrectProposalListener != null) {
            incorrectProposalListener.onIncorrectProposalCountUpdated(searchData.getSearchId(),
                    incorrectProposalsCount);
        }

        return searchData;
    }

    private String parseStatus(JsonReader jsonReader) throws ParseException {
        try {
            return gson.fromJson(jsonReader, String.class);
        } catch (Exception e) {
            throw new ParseException(e.getMessage(), 1008);
        }
    }

    public static void setIncorrectProposalListener(IncorrectProposalListener incorrectProposalListener) {
        SearchDataParser.incorrectProposalListener = incorrectProposalListener;
    }

    /**
     * Copies the entries into a list and sorts them in ascending order of getUnifiedPrice. It then
     * rebuilds a LinkedHashMap so that iterating it gives the cheapest terms first: prices 300,
     * 100, 200 come out as 100, 200, 300. Collections.sort is stable, so equal prices keep their
     * original order.
     */
    private LinkedHashMap<String, Terms> sortTerms(Map<String, Terms> gateTerms) {
        List<Map.Entry<String, Terms>> list = new LinkedList<>(gateTerms.entrySet());
        Collections.sort(list, new Comparator<Map.Entry<String, Terms>>() {
            @Override
            public int compare(Map.Entry<String, Terms> o1, Map.Entry<String, Terms> o2) {
                return o1.getValue().getUnifiedPrice().compareTo(o2.getValue().getUnifiedPrice());
            }
        });
        LinkedHashMap<String, Terms> sortedTerms = new LinkedHashMap<>();
        for (Map.Entry<String, Terms> em : list) {
            sortedTerms.put(em.getKey(), em.getValue());
        }
        return sortedTerms;
    }

    /**
     * A null stream gives an empty list. Otherwise the input must be a JSON array of chunk
     * objects, and each chunk becomes one SearchData in array order.
     */
    public List<SearchData> parseSearchDataJsonString(InputStream inputStream) throws IOException {
        List<SearchData> searchDataList = new ArrayList<>();
        if (inputStream == null) {
            return searchDataList;
        }

        JsonReader reader = new JsonReader(new InputStreamReader(inputStream));

        reader.beginArray();
        while (reader.hasNext()) {
            searchDataList.add(parseSearchData(reader));
        }
        reader.endArray();
        // Closing the JsonReader also closes the wrapped InputStreamReader and the stream under
        // it.
        reader.close();

        return searchDataList;
    }
}
