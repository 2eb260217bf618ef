package ru.cyvatix.api.directflights;

import java.util.Date;
import java.util.List;

/**
 * The days on which the searched route is flown without stops, and the days the service
 * recommends. Return dates are null for a one-way search.
 */
public class DirectFlightsData {

    /**
     * These lists are null when the server sent none, not empty, so readers must check for null.
     */
    private List<Date> departDates;
    private List<Date> returnDates;
    /**
     * A recommended date is null when it is missing or doesn't parse.
     */
    private Date recommendedDepartDate;
    private Date recommendedReturnDate;

    public List<Date> getDepartDates() {
        return departDates;
    }

    public void setDepartDates(List<Date> departDates) {
        this.departDates = departDates;
    }

    public List<Date> getReturnDates() {
        return returnDates;
    }

    public void setReturnDates(List<Date> returnDates) {
        this.returnDates = returnDates;
    }

    public Date getRecommendedDepartDate() {
        return recommendedDepartDate;
    }

    public void setRecommendedDepartDate(Date recommendedDepartDate) {
        this.recommendedDepartDate = recommendedDepartDate;
    }

    public Date getRecommendedReturnDate() {
        return recommendedReturnDate;
    }

    public void setRecommendedReturnDate(Date recommendedReturnDate) {
        this.recommendedReturnDate = recommendedReturnDate;
    }
}
